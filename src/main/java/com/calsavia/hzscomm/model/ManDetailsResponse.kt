/*
 * Wraps a single ManDetailsData with an integer code, a message and a time string.
 */
package com.calsavia.hzscomm.model

data class ManDetailsResponse(
    val code: Int,
    val data: ManDetailsData,
    val msg: String,
    val time: String
)
