/*
 * Response envelope that pairs a status code, message and time with a FeedbackData payload.
 */
package com.calsavia.workbench.workbench.data.model

data class FeedbackResponse(
    val code: Int,
    val `data`: FeedbackData,
    val msg: String,
    val time: String
)
