/*
 * Wraps one CustomerSummaryData together with an Int code, a message and a time string.
 */
package com.calsavia.workbench.workbench.data.model

data class CustomerSummaryResponse(
    val code: Int,
    val data: CustomerSummaryData,
    val msg: String,
    val time: String
)
