/*
 * Holds six per-category customer counts as plain, non-nullable integers.
 */
package com.calsavia.workbench.workbench.data.model

/**
 * Data class equality and copy cover all six counts together.
 */
data class CustomerSummaryData(
    val allCustomerCount: Int, //客户总数
    val keyCustomerCount: Int, //重点客户总数
    val notAnsweredCustomerCount: Int, //未联系客户总数
    val overdueCustomerCount: Int, //逾期客户总数
    val publicCustomerCount: Int, //公海客户总数
    val regularCustomerCount: Int //一般客户总数
)
