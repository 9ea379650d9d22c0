/*
 * Holds a status code, an IntentionData payload, a message and a time kept as a String.
 */
package com.calsavia.hzscomm.model

data class IntentionResponse(
    val code: Int,
    val data: IntentionData,
    val msg: String,
    val time: String
)
