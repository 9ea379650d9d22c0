/*
 * Wraps WorkbenchWorkStepItem entries with a code, message and numeric time.
 */
package com.calsavia.workbench.workbench.data.model

data class WorkbenchWorkResponse(
    val code: Int,
    val `data`: List<WorkbenchWorkStepItem>,
    val msg: String,
    val time: Long,
)
