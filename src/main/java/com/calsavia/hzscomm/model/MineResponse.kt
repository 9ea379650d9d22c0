/*
 * Bundles a result code and message with permission strings, roles and user details.
 */
package com.calsavia.hzscomm.model

data class MineResponse(
    val code: Int,
    val msg: String,
    val permissions: List<String>,
    val roles: List<String>,
    val user: UserInfo
)
