/*
 * Wraps one details payload with a numeric code, a message and a time string.
 */
package com.calsavia.hzscomm.model

data class FeedbackDetailsResponse(
    val code: Int,
    val `data`: FeedbackDetailsData,
    val msg: String,
    val time: String
)
