/*
 * Wraps a list of follow-log records with a status code and message.
 */
package com.calsavia.hzscomm.model

data class FollowLogResponse(
    val code: Int,
    val `data`: List<FollowLogData>,
    val msg: String
)
