/*
 * Pairs a single Boolean data value with a numeric code, a message and a time.
 */
package com.calsavia.hzscomm.model

data class ShowProtectPicResponse(
    val code: Int,
    val data: Boolean,
    val msg: String,
    val time: String
)
