/*
 * Bottom sheet that lists every entry of list through the inner PhoneAdapter, which displays each
 * one passed through formatter. Tapping a row dials the raw entry at that position and then
 * dismisses; Cancel only dismisses.
 */
package com.calsavia.hzscomm.common.dialog

import android.app.Activity
import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calsavia.hzscomm.R
import com.calsavia.hzscomm.databinding.PhoneItemBinding
import com.calsavia.hzscomm.databinding.PhoneSelectPopupStyle2Binding
import com.calsavia.hzscomm.common.PhoneCallHelper
import com.calsavia.hzscomm.common.helper.formatter
import com.lxj.xpopup.core.BottomPopupView

class PhoneSelectPopupStyle2(context: Context, val list: List<String>) :
  BottomPopupView(context) {

  override fun onCreate() {
    super.onCreate()

    val binding = PhoneSelectPopupStyle2Binding.bind(getContentView())

    binding.recyclerView.adapter = PhoneAdapter().apply {
      setList(list)
      // The position indexes the same list handed to setList, so the unformatted string is dialed
      // rather than the displayed text; the context cast means the popup must be created from an
      // Activity.
      setOnItemClickListener(OnItemClickListener { _, _, position ->
        PhoneCallHelper.call(context as Activity, list[position])
        dismiss()
      })
    }

    binding.btnCancel.setOnClickListener {
      dismiss()
    }
  }

  inner class PhoneAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_phone_layout) {
    override fun convert(holder: BaseViewHolder, item: String) {
      val binding = PhoneItemBinding.bind(holder.itemView)
      binding.tvPhone.text = formatter.format(item)
    }
  }

  override fun getImplLayoutId(): Int {
    return R.layout.popup_phone_select_style2
  }

}
