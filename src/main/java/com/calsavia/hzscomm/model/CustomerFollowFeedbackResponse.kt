/*
 * Wraps a non-null list of follow-feedback records with a status code, message and time.
 */
package com.calsavia.hzscomm.model

data class CustomerFollowFeedbackResponse(
    val code: Int,
    val `data`: List<CustomerFollowFeedbackData>,
    val msg: String,
    val time: String
)
