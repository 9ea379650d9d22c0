/*
 * Wraps a list of RoleData with a numeric code, a message and a time string.
 */
package com.calsavia.hzscomm.model

data class RoleResponse(
    val code: Int,
    val data: List<RoleData>,
    val msg: String,
    val time: String
)
