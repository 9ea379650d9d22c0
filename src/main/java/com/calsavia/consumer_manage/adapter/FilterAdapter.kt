/*
 * Single-choice selection per group over a flattened list: setList keeps the groups and gives the
 * base adapter their items in order, and a tap marks only the tapped item's group, stores
 * selectedItem and fires the optional callback.
 */
package com.calsavia.consumer_manage.adapter

import com.calsavia.hzscomm.model.FilterItem
import com.calsavia.hzscomm.model.FilterListItem

/** The filter groups' items, one selected in each group; the first item of a group is its default. */
class FilterAdapter : com.calsavia.hzscomm.common.adapter.FilterAdapter() {
    private var groups: List<FilterListItem> = emptyList()
    private var onItemSelected: (() -> Unit)? = null

    /**
     * Lateinit: reading it before any tap or reset throws.
     */
    lateinit var selectedItem: FilterItem
        private set

    init {
        setOnItemClickListener { _, _, position ->
            val item = data[position]
            // Group lookup is by identity; an item found in no group makes first throw
            // NoSuchElementException.
            groups.first { group -> group.items.any { it === item } }.items.forEach { it.isSelect = it === item }
            selectedItem = item
            notifyDataSetChanged()
            onItemSelected?.invoke()
        }
    }

    fun setList(list: List<FilterListItem>) {
        groups = list
        setList(list.flatMap { it.items })
    }

    fun setOnItemSelected(listener: () -> Unit) {
        onItemSelected = listener
    }

    fun reset() {
        groups.forEach { group -> group.items.forEachIndexed { index, item -> item.isSelect = index == 0 } }
        groups.firstOrNull()?.items?.firstOrNull()?.let { selectedItem = it }
        notifyDataSetChanged()
    }

    /** The value of the item selected by default (after reset). */
    fun getDefaultValue() = selectedItem.idStr
}
