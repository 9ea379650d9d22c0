/*
 * Shows a bottom sheet with a time picker under a caller-supplied title and returns the confirmed
 * date and time as a DateItem through dateSelect. The picker's own listener only logs each change,
 * so nothing is tracked while the user scrolls. The value is taken from the picker when confirm is
 * tapped, and cancel discards it.
 */
package com.calsavia.consumer_manage.ui.consumerdetail.dialog

import android.content.Context
import android.view.View
import com.calsavia.consumer_manage.R
import com.calsavia.consumer_manage.databinding.WriteFollowUpDateSelectBinding
import com.calsavia.hzscomm.common.dialog.DialogUtils
import com.calsavia.hzscomm.common.helper.LogHelper
import com.calsavia.hzscomm.model.DateItem
import com.lxj.xpopup.core.BottomPopupView
import java.text.SimpleDateFormat
import java.util.Locale

class WriteFollowUpDateSelectPopup(
    context: Context,
    val title: String,
) : BottomPopupView(context) {

    private val localDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * When this is null, confirm still closes the sheet but reports nothing.
     */
    var dateSelect: ((DateItem) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        // 绑定布局
        val binding = WriteFollowUpDateSelectBinding.bind(DialogUtils.getContentView(this))
        binding.btnCancel.setOnClickListener { onCancelClick(it) }
        binding.btnConfirm.setOnClickListener { onConfirmClick(binding, it) }
        binding.tvTitle.text = title
        binding.timePicker.setOnTimeSelectedListener { year, monthToDay, hour, minute ->
            LogHelper.log("ST--->选中的时间", "${year}<-->${monthToDay}<-->${hour}<-->${minute}")
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * This always reports, with no check on the picked value, and closes the sheet only after the
     * callback returns.
     */
    private fun onConfirmClick(binding: WriteFollowUpDateSelectBinding, view: View) {
        // DateItem pairs the picker's timeValue with its timeStr, both read when confirm is
        // tapped.
        dateSelect?.invoke(DateItem(binding.timePicker.timeValue, binding.timePicker.timeStr))
        dismiss()
    }

    override fun getImplLayoutId() = R.layout.popup_date_write_follow_up
}
