/*
 * Uses the same envelope as FileResponse, but around a list of FileData.
 */
package com.calsavia.hzscomm.model

data class FilesResponse(
    val code: Int,
    val `data`: List<FileData>,
    val msg: String,
    val time: Long
)
