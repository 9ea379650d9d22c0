/*
 * Wraps a ManAddData payload with code and message; time is a Long here.
 */
package com.calsavia.hzscomm.model

data class ManAddResponse(
    val code: Int,
    val data: ManAddData,
    val msg: String,
    val time: Long
)
