/*
 * Uses the same code, msg and time envelope, here carrying a list of ManData.
 */
package com.calsavia.hzscomm.model

data class ManListResponse(
    val code: Int,
    val data: List<ManData>,
    val msg: String,
    val time: String
)
