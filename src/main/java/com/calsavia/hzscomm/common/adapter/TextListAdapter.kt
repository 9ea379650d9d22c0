/*
 * Shows any item type as one TextView per row built in code, with the text coming from the
 * constructor's lambda.
 */
package com.calsavia.hzscomm.common.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.calsavia.hzscomm.common.helper.ShapeDimens
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list whose rows are single TextViews showing text(item). */
open class TextListAdapter<T>(private val text: (T) -> CharSequence) : BaseQuickAdapter<T, BaseViewHolder>(0) {
    /**
     * Building the row here is why 0 is passed as the layout id.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) = createBaseViewHolder(TextView(parent.context).apply {
        val padding = ShapeDimens.dp2px(12)
        setPadding(padding, padding, padding, padding)
        // Rows span the list width and wrap their text height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun convert(holder: BaseViewHolder, item: T) {
        (holder.itemView as TextView).text = text(item)
    }
}
