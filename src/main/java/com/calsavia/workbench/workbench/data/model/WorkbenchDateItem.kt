/*
 * Holds one date entry; selection, today flag and time range stay mutable.
 */
package com.calsavia.workbench.workbench.data.model

data class WorkbenchDateItem(
    var isSelect: Boolean = false,
    val week: String,
    val day: String,
    var isToday: Boolean = false,
    var startTime: String = "",
    var endTime: String = ""
)
