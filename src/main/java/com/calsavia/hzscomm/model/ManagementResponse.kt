/*
 * Wraps one ManagementData value in the same code, msg and time envelope.
 */
package com.calsavia.hzscomm.model

data class ManagementResponse(
    val code: Int,
    val data: ManagementData,
    val msg: String,
    val time: String
)
