/*
 * Exposes a customer page through PageResult, serving rows as the page's item list.
 */
package com.calsavia.consumer_manage.data.model

import com.calsavia.hzscomm.common.page.PageResult

data class CPData(
    override val pageNum: Int,
    override val pageSize: Int,
    val rows: List<CustomerRow>,
    override val size: Int,
    override val total: Int
) : PageResult<CustomerRow>() {
    /**
     * Hands back rows directly as the page items.
     */
    override fun getList(): List<CustomerRow> {
        return rows
    }
}
