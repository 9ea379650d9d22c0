/*
 * Wraps one intention record with a code, a message and a time, where data may be null.
 */
package com.calsavia.hzscomm.model

data class CustomerIntentionResponse(
    val code: Int,
    val data: CustomerIntentionData?,
    val msg: String,
    val time: String
)
