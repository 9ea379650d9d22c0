/*
 * Holds dictionary-entry fields plus paging and sort fields; the data class derives equals,
 * hashCode, copy and toString from every property.
 */
package com.calsavia.hzscomm.model

data class JobData(
    val createBy: String,
    val createTime: String,
    val cssClass: Any,
    val default: Boolean,
    val deptId: Any,
    val dictCode: Int,
    val dictLabel: String,
    val dictSort: Int,
    val dictType: String,
    val dictValue: String,
    val districtId: Any,
    val enterpriseId: Any,
    val id: Any,
    val isAsc: String,
    val isDefault: String,
    val isDeleted: Boolean,
    val listClass: String,
    val orderBy: String,
    val orderByColumn: Any,
    val pageNum: Int,
    val pageSize: Int,
    val remark: Any,
    val searchValue: Any,
    val status: String,
    val updateBy: Any,
    val updateTime: Any
)
