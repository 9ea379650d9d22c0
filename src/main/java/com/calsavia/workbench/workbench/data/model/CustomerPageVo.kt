/*
 * Carries one page of customer items with its paging counters.
 */
package com.calsavia.workbench.workbench.data.model

data class CustomerPageVo(
    val list: List<CustomerPageItem>,
    val pageNum: Int,
    val pageSize: Int,
    val size: Int,
    val total: Int
)
