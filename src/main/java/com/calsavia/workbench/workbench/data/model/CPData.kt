/*
 * Holds one page of customer rows plus paging counters, and getList returns rows so
 * PageResult-based code can read the items.
 */
package com.calsavia.workbench.workbench.data.model

import com.calsavia.hzscomm.common.page.PageResult

data class CPData(
    override val pageNum: Int,
    override val pageSize: Int,
    override val size: Int,
    override val total: Int,
    val rows: List<CustomerRow>
) : PageResult<CustomerRow>() {
    override fun getList(): List<CustomerRow> {
        return rows
    }
}
