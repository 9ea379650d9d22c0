/*
 * Holds one reminder entry; only isSelect can change in place, and it counts in equality.
 */
package com.calsavia.workbench.workbench.data.model

data class WorkbenchWorkStepItem(
    var isSelect: Boolean = false,
    val id: String,
    val remindContent: String,
    val remindEndTime: String,
    val remindStartTime: String,
    val remindType: Int,
    val reminderId: String,
    val reminderName: String,
    val scheduleTitle: String,
)
