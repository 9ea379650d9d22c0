/*
 * Response wrapping a DataModularVo payload, with time held as a Long rather than a String.
 */
package com.calsavia.hzscomm.model

data class ConsumerModularResponse(
    val code: Int,
    val data: DataModularVo,
    val msg: String,
    val time: Long
)
