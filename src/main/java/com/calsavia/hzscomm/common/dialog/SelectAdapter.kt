/*
 * A row tap calls select on that position and then hands the row's FilterItem to the listener set
 * through setOnItemSelect. The getters read back the first row whose isSelect is set.
 */
package com.calsavia.hzscomm.common.dialog

import com.calsavia.hzscomm.common.adapter.FilterAdapter
import com.calsavia.hzscomm.model.FilterItem

/** CommonSelectPopup's rows; a tap selects a row and, with the header shown, reports it. */
class SelectAdapter(private val showHeaderActions: Boolean) : FilterAdapter() {
    private var onItemSelect: ((FilterItem) -> Unit)? = null

    init {
        setOnItemClickListener { _, _, position ->
            select(position)
            onItemSelect?.invoke(data[position])
        }
    }

    fun isHeaderVisible() = showHeaderActions

    fun setOnItemSelect(listener: (FilterItem) -> Unit) {
        onItemSelect = listener
    }

    fun setData(list: List<FilterItem>) = setList(list)

    /**
     * Sets isSelect on each row whose id matches and clears it on the rest before a full redraw,
     * so an id not in the list leaves nothing selected.
     */
    fun setSelectedId(id: Int) = data.forEach { it.isSelect = it.id == id }.also { notifyDataSetChanged() }

    /**
     * With no selected row indexOfFirst gives -1, which is raised to 0.
     */
    fun getSelectedPosition() = data.indexOfFirst { it.isSelect }.coerceAtLeast(0)

    fun getSelectValue() = data.firstOrNull { it.isSelect }?.id?.toString() ?: ""

    fun getSelectContent() = data.firstOrNull { it.isSelect }?.title ?: ""
}
