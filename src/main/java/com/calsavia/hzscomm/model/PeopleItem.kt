package com.calsavia.hzscomm.model

/**
 * @Description 使用人列表
 */

data class PeopleItem(
    val avatar: String,
    val deptId: String,
    val label:String,
    val id: String,
    val isBindingWx: Int,
    val nickName: String,
    val phone: String,
    val positionName: String,
    val roleName: String,
    var status: Int = 0,
    var isSelect: Boolean = false
)
