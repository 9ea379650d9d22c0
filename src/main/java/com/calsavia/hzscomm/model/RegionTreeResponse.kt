/*
 * A response carrying a result code, a message and the list of provinces.
 */
package com.calsavia.hzscomm.model

data class RegionTreeResponse(
    val code: Int,
    val data: List<Province>,
    val msg: String
)
