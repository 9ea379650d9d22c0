/*
 * Models a department as a serializable tree node: children nests further departments, which may
 * be null, next to paging, sort and status fields and three mutable display flags.
 */
package com.calsavia.hzscomm.model

import java.io.Serializable

/**
 * Only children lacks a default, so it must always be passed. The var flags isColor, isItemShow
 * and isSelect can change after creation and count in the generated equals and hashCode.
 */
data class Dept(
        val ancestors: String = "",
        val children: List<Dept?>,
        val createBy: String = "",
        val createTime: String = "",
        val delFlag: String = "",
        val deptId: String = "",
        val deptName: String = "",
        //部门人数
        val deptUserNum: Int = 0,
        val districtId: String = "",
        val email: String = "",
        val enterpriseId: String = "",
        val id: String = "",
        val isAsc: String = "",
        val isDeleted: Boolean = false,
        val leader: String = "",
        val leaf: Boolean = false,
        val orderBy: String = "",
        val pageNum: Int = 0,
        val pageSize: Int = 0,
        val parentId: String = "",
        val parentName: String = "",
        val status: String = "",
        var isColor: Boolean = false,
        var isItemShow: Boolean = true,//是否显示该行
        var isSelect: Boolean = false//是否被选择
) : Serializable {

}
