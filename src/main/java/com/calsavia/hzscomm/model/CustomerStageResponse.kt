/*
 * Response envelope wrapping one CustomerStageData with code, message and time.
 */
package com.calsavia.hzscomm.model

data class CustomerStageResponse(
    val code: Int,
    val data: CustomerStageData,
    val msg: String,
    val time: String
)
