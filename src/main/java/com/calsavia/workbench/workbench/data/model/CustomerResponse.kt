/*
 * Wraps a CPData payload with a status code, message and time.
 */
package com.calsavia.workbench.workbench.data.model

data class CustomerResponse(
    val code: Int,
    val data: CPData,
    val msg: String,
    val time: String
)
