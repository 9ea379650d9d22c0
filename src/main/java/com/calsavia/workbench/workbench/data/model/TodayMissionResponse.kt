/*
 * Wraps a list of TodayMissionData with a code, message and time.
 */
package com.calsavia.workbench.workbench.data.model

data class TodayMissionResponse(
    val code: Int,
    val `data`: List<TodayMissionData>,
    val msg: String,
    val time: String,
)
