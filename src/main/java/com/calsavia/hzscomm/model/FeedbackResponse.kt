/*
 * Holds one response: a status code, a message, a time, and a FeedbackData payload.
 */
package com.calsavia.hzscomm.model

data class FeedbackResponse(
    val code: Int,
    val data: FeedbackData,
    val msg: String,
    val time: String
)
