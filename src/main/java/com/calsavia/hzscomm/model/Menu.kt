/*
 * Holds one menu entry as flat string fields plus integer paging values (pageNum, pageSize), with
 * nested Menu-shaped entries in children, so a list of menus can form a tree.
 */
package com.calsavia.hzscomm.model

data class Menu(
    val children: List<Children>,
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
