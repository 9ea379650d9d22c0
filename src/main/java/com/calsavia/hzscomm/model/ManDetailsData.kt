/*
 * Immutable record of one person's profile: department, position, enterprise, phone, avatar, a
 * list of role ids plus one role name.
 */
package com.calsavia.hzscomm.model

data class ManDetailsData(
    val avatar: String,
    val deptId: String,
    val deptName: String,
    val enterpriseName: String,
    val id: String,
    val nickName: String,
    val phone: String,
    val positionId: String,
    val positionName: String,
    val roleIds: List<String>,
    val roleName: String,
    val status: Int,
    val userCode: String
)
