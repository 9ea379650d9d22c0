/*
 * Adapts a page of feedback items to PageResult; the list and total come from its own fields.
 */
package com.calsavia.hzscomm.model

import com.calsavia.hzscomm.common.page.PageResult

data class FeedbackData(
    val data: MutableList<FeedbackItem>, // 列表
    val totalCount: Int, // 总条数
    override val pageSize: Int,
    override val size: Int,
    override val pageNum: Int
) : PageResult<FeedbackItem>() {

    /**
     * Returns data itself, so callers edit this page's stored list.
     */
    override fun getList(): MutableList<FeedbackItem> {
        return data
    }

    /**
     * Comes from totalCount, not from the size of data.
     */
    override val total: Int
        get() = totalCount
}
