/*
 * Response whose data is typed non-null Any, so callers must cast it before use.
 */
package com.calsavia.hzscomm.model

data class CommonResponse(
    val code: Int,
    val msg: String,
    val data:Any
)
