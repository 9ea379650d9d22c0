/*
 * One of a user's roles, with whether it grants admin rights.
 */
package com.calsavia.hzscomm.model

data class Role(
    val roleId: String,
    val roleKey: String,
    val roleName: String,
    val admin: Boolean
)
