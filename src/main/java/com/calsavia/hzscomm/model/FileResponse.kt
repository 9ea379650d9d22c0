/*
 * Wraps a single FileData in a code, msg and time envelope.
 */
package com.calsavia.hzscomm.model

data class FileResponse(
    val code: Int,
    val `data`: FileData,
    val msg: String,
    val time: Long
)
