/*
 * Response envelope pairing code, message and time with an AppInfoData payload.
 */
package com.calsavia.hzscomm.model

data class AppInfoResponse(
    val code: Int,
    val `data`: AppInfoData,
    val msg: String,
    val time: String
)
