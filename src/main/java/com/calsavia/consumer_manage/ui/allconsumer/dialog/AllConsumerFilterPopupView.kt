/*
 * Drop-down filter panel that shows FilterListItem groups through a FilterAdapter and reports
 * choices as they happen. Each item selection immediately calls onSelect with the adapter's
 * selected item, Confirm only dismisses, and Reset clears the adapter and then passes its default
 * value to onReset.
 */
package com.calsavia.consumer_manage.ui.allconsumer.dialog

import android.content.Context
import com.calsavia.consumer_manage.R
import com.calsavia.consumer_manage.adapter.FilterAdapter
import com.calsavia.consumer_manage.databinding.FilterPopupBinding
import com.calsavia.hzscomm.common.dialog.DialogUtils
import com.calsavia.hzscomm.model.FilterItem
import com.calsavia.hzscomm.model.FilterListItem
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * desc: 消费者列表筛选弹窗
 */
class AllConsumerFilterPopupView constructor(context: Context, type: Int) :
    PartShadowPopupView(context) {

    /**
     * Created along with the popup, so setData can fill it before onCreate attaches it.
     */
    private val adapter: FilterAdapter = FilterAdapter()

    var onSelect: ((FilterItem) -> Unit)? = null
    var onReset: ((String) -> Unit)? = null

    override fun getImplLayoutId() = R.layout.popup_all_consemer_filter

    fun setData(list: List<FilterListItem>) {
        adapter.setList(list)
    }

    override fun onCreate() {
        super.onCreate()
        val popBinding = FilterPopupBinding.bind(DialogUtils.getContentView(this))
        popBinding.apply {
            recyclerView.adapter = adapter
            adapter.setOnItemSelected {
                onSelect?.invoke(adapter.selectedItem)
            }
            // No result is sent here; selections were already delivered through onSelect.
            tvConfirm.setOnClickListener { dismiss() }
            tvReset.setOnClickListener {
                adapter.reset()
                onReset?.invoke(adapter.getDefaultValue())
            }
        }
    }

}
