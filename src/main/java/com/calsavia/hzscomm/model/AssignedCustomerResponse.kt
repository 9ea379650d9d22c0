package com.calsavia.hzscomm.model

/**
 * 已分配客户
 */

data class AssignedCustomerResponse(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val time: String
)
