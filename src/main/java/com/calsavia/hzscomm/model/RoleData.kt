/*
 * Holds one role's attributes together with paging and sorting fields; deptIds and menuIds are
 * lists of Any.
 */
package com.calsavia.hzscomm.model

/**
 * copy() is shallow, so a copy shares the same mutable menuList of Menu.
 */
data class RoleData(
    val id: String,
    val admin: Boolean,
    val dataScope: String,
    val deptCheckStrictly: Boolean,
    val deptIds: List<Any>,
    val flag: Boolean,
    val isAsc: String,
    val menuCheckStrictly: Boolean,
    val menuIds: List<Any>,
    val menuList: MutableList<Menu>,
    val orderBy: String,
    val orderByColumn: String,
    val pageNum: Int,
    val pageSize: Int,
    val peopleCount: Int,
    val remark: String,
    val roleKey: String,
    val roleName: String,
    val roleSort: String,
    val roleType: String,
    val searchValue: String,
    val status: String
)
