package com.calsavia.hzscomm.common.dialog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.hzscomm.HzsResources
import com.calsavia.hzscomm.common.adapter.FilterAdapter
import com.calsavia.hzscomm.model.FilterItem
import com.lxj.xpopup.impl.PartShadowPopupView

class FeedbackFilterPopupView(context: Context) : PartShadowPopupView(context) {

  /**
   * Shown in this order: 全部, 同意, 拒绝, 处理中. The first argument is the state code, and 全部 uses 3.
   * Only 全部 starts checked.
   */
  private val filterItems: List<FilterItem> = arrayListOf<FilterItem>().apply { add(FilterItem(3, stateName = "全部", checked = true)) }.apply {
    add(FilterItem(1, stateName = "同意", checked = false))}.apply {add(FilterItem(2, stateName = "拒绝", checked = false))}
    .apply {add(FilterItem(0, stateName = "处理中", checked = false))}
  var onItemSelect : ((FilterItem)->Unit)? = null

  override fun getImplLayoutId(): Int {
    return HzsResources.layout.popup_feedback_filter
  }

  override fun onCreate() {
    super.onCreate()
    // If the layout has no recyFilter, no list is built and nothing can be selected.
    val recyFilter: RecyclerView? = findViewById(HzsResources.id.recyFilter)
    recyFilter?.apply {
      val adapter = FilterAdapter()
      adapter.a(filterItems)
      adapter.setOnItemClickListener { _, _, position -> onItemClick(adapter, position) }
      setAdapter(adapter)
    }
  }

  private fun onItemClick(adapter: FilterAdapter, position: Int) {
    // The adapter's selection is updated before the callback runs.
    adapter.select(position)
    onItemSelect?.invoke(adapter.data[position])
  }

  override fun onShow() {
    super.onShow()
  }

  override fun onDismiss() {
    super.onDismiss()
  }
}
