/*
 * Text rows of filter items whose isSelect flag sets the colour; convert lets the base class set
 * the text, then colours it.
 */
package com.calsavia.hzscomm.common.adapter

import android.graphics.Color
import android.widget.TextView
import com.calsavia.hzscomm.model.FilterItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Filter rows of which one is selected (shown in blue). */
open class FilterAdapter : TextListAdapter<FilterItem>({ it.title }) {
    fun select(position: Int) {
        // Exactly one item ends up selected; a position outside the list clears them all.
        data.forEachIndexed { index, item -> item.isSelect = index == position }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: FilterItem) {
        super.convert(holder, item)
        (holder.itemView as TextView).setTextColor(if (item.isSelect) Color.parseColor("#FF5B8FF9") else Color.DKGRAY)
    }
}
