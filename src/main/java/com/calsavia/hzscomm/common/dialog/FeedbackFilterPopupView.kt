/*
 * Partial-shadow popup that lists four fixed filter choices in a RecyclerView. Tapping a choice
 * makes the adapter mark it selected, then reports that item to onItemSelect. The list starts with
 * the item whose id is 3 selected.
 */
package com.calsavia.hzscomm.common.dialog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.hzscomm.R
import com.calsavia.hzscomm.common.adapter.FilterAdapter
import com.calsavia.hzscomm.model.FilterItem
import com.lxj.xpopup.impl.PartShadowPopupView

class FeedbackFilterPopupView(context: Context) : PartShadowPopupView(context) {

  /**
   * The ids run in the order 3, 1, 2, 0, so they do not match list positions. Callers must read
   * the item's id, not its position.
   */
  private val filterItems: List<FilterItem> = arrayListOf<FilterItem>().apply { add(FilterItem(3, title = "全部", isSelect = true)) }.apply {
    add(FilterItem(1, title = "同意", isSelect = false))}.apply {add(FilterItem(2, title = "拒绝", isSelect = false))}
    .apply {add(FilterItem(0, title = "处理中", isSelect = false))}
  var onItemSelect : ((FilterItem)->Unit)? = null

  override fun getImplLayoutId(): Int {
    return R.layout.popup_feedback_filter
  }

  override fun onCreate() {
    super.onCreate()
    // If the layout has no recyFilter view, no adapter is set and onItemSelect never fires.
    val recyFilter: RecyclerView? = findViewById(R.id.recyFilter)
    recyFilter?.apply {
      val adapter = FilterAdapter()
      adapter.setList(filterItems)
      adapter.setOnItemClickListener { _, _, position -> onItemClick(adapter, position) }
      setAdapter(adapter)
    }
  }

  private fun onItemClick(adapter: FilterAdapter, position: Int) {
    adapter.select(position)
    // The item is read back from the adapter after select, so it carries whatever selection state
    // select left on it.
    onItemSelect?.invoke(adapter.data[position])
  }

  override fun onShow() {
    super.onShow()
  }

  override fun onDismiss() {
    super.onDismiss()
  }
}
