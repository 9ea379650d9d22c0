/*
 * Response envelope with a status code, message and time around a Data payload.
 */
package com.calsavia.workbench.workbench.data.model

data class SearchResponse(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val time: String
)
