/*
 * Response envelope whose data payload is typed Any, so callers must cast it.
 */
package com.calsavia.hzscomm.model

data class AddFeedbackResultResponse(
    val code: Int,
    val data: Any,
    val msg: String,
    val time: String
)
