/*
 * Response carrying an integer code, a message and a time held as a String.
 */
package com.calsavia.hzscomm.model

data class ClearOverdueResponse(
    val code: Int,
    val msg: String,
    val time: String
)
