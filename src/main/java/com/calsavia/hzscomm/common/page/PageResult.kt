/*
 * Subclasses supply the paging numbers and, through getList, the rows of one page.
 */
package com.calsavia.hzscomm.common.page

/** One page of a paged list. */
abstract class PageResult<T> {
    abstract val pageNum: Int
    abstract val pageSize: Int
    abstract val size: Int
    abstract val total: Int

    abstract fun getList(): List<T>
}
