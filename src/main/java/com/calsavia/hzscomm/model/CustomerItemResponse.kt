/*
 * Response envelope wrapping one CustomerItemData with code, message and time.
 */
package com.calsavia.hzscomm.model

data class CustomerItemResponse(
    val code: Int,
    val data: CustomerItemData,
    val msg: String,
    val time: String
)
