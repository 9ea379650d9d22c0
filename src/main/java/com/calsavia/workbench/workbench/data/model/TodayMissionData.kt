/*
 * Immutable value holding a count, a name and a size together.
 */
package com.calsavia.workbench.workbench.data.model

data class TodayMissionData(
    val count: Int,
    val name: String,
    val size: Int,
)
