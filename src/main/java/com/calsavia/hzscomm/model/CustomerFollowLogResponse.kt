/*
 * Pairs a status code, a message and a time string with a list of follow-log entries.
 */
package com.calsavia.hzscomm.model

data class CustomerFollowLogResponse(
    val code: Int,
    val data: List<CustomerFollowLogData>,
    val msg: String,
    val time: String
)
