/*
 * Pairs a status code and message with a list of JobData entries.
 */
package com.calsavia.hzscomm.model

data class JobResponse(
    val code: Int,
    val data: List<JobData>,
    val msg: String
)
