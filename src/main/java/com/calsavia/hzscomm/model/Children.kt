/*
 * Immutable menu-entry record whose nested children are ChildrenX values; every field is a
 * non-null String except the two paging Ints.
 */
package com.calsavia.hzscomm.model

/**
 * Data class equality and copy cover all twenty-two constructor properties, including the children
 * list.
 */
data class Children(
    val children: List<ChildrenX>,
    val component: String,
    val icon: String,
    val isAsc: String,
    val isCache: String,
    val isFrame: String,
    val isSysMenu: String,
    val menuId: String,
    val menuName: String,
    val menuType: String,
    val orderBy: String,
    val orderByColumn: String,
    val orderNum: String,
    val pageNum: Int,
    val pageSize: Int,
    val parentId: String,
    val parentName: String,
    val path: String,
    val perms: String,
    val searchValue: String,
    val status: String,
    val visible: String
)
