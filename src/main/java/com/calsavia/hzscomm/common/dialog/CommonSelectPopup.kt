/*
 * Bottom popup listing FilterItem rows through a SelectAdapter, with two modes chosen by
 * showHeaderActions. In header mode only an icon closes the popup. When the adapter's
 * isHeaderVisible() is true, picking a row dismisses the popup and reports the item through
 * onItemSelect. Otherwise, cancel and finish text buttons appear, and finish calls
 * onItemSelectCopy so the caller can read selectValueStr or selectContentStr. Data and selection
 * can be set before the popup is shown, because the adapter is created lazily and onCreate
 * attaches it.
 */
package com.calsavia.hzscomm.common.dialog

import android.content.Context
import com.calsavia.hzscomm.R
import com.calsavia.hzscomm.common.helper.LogHelper
import com.calsavia.hzscomm.databinding.PopupCommonSelectBinding
import com.calsavia.hzscomm.ext.hide
import com.calsavia.hzscomm.ext.show
import com.calsavia.hzscomm.model.FilterItem
import com.lxj.xpopup.core.BottomPopupView

class CommonSelectPopup(
    context: Context,
    private val showHeaderActions: Boolean = true
) : BottomPopupView(context) {
    private var onItemSelectListener: ((item: FilterItem) -> Unit)? = null
    private var onItemSelectCopyListener: (() -> Unit)? = null
    private var title: String = ""

    var onItemSelect: ((item: FilterItem) -> Unit)?
        get() = onItemSelectListener
        set(value) {
            onItemSelectListener = value
        }

    var onItemSelectCopy: (() -> Unit)?
        get() = onItemSelectCopyListener
        set(value) {
            onItemSelectCopyListener = value
        }

    private val mySelectAdapter: SelectAdapter by lazy {
        SelectAdapter(showHeaderActions).apply {
            if (isHeaderVisible()) {
                setOnItemSelect { item ->
                    dismiss()
                    // Dismiss is requested before the listener runs, so the callback sees a popup
                    // that is already closing.
                    onItemSelectListener?.invoke(item)
                }
            }
        }
    }

    val selectValueStr: String
        get() = mySelectAdapter.getSelectValue()

    val selectContentStr: String
        get() = mySelectAdapter.getSelectContent()
    fun getTitle():String{
        return title
    }

    fun setTitle(title: String) {
        this.title = title
    }

    private var dataList: ArrayList<FilterItem> = arrayListOf()

    fun getDataList(): ArrayList<FilterItem> {
        return dataList
    }

    /**
     * The list is stored by reference, so getDataList returns the same object the caller passed
     * in.
     */
    fun setDataList(list: ArrayList<FilterItem>) {
        dataList = list
        mySelectAdapter.setData(list)
    }

    var selectItemId: Int = 0
        set(value) {
            // Forwards to the adapter first, so a selection set before the popup is created is
            // already there when onCreate scrolls to it.
            mySelectAdapter.setSelectedId(value)
            field = value
        }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupCommonSelectBinding.bind(getContentView())

        if (showHeaderActions) {
            binding.tvCancel.hide()
            binding.tvFinish.hide()
            binding.ivCancel.show()
        } else {
            binding.tvCancel.show()
            binding.tvFinish.show()
            binding.ivCancel.hide()
        }


        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.ivCancel.setOnClickListener {
            dismiss()
        }

        binding.recyclerView.adapter = mySelectAdapter
        // Scrolls so the preselected row is visible when the popup opens.
        binding.recyclerView.scrollToPosition(mySelectAdapter.getSelectedPosition())
        // The title is applied only here, so calling setTitle after creation does not change the
        // shown text.
        binding.tvTitle.text = title

        binding.tvFinish.setOnClickListener {
            onItemSelectCopyListener?.invoke()
            dismiss()
        }
        LogHelper.log("ST--->调用","yy")
    }

    override fun getImplLayoutId(): Int = R.layout.popup_common_select
}
