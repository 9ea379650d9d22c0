/*
 * Bottom sheet for picking a consumer-list date that edits the passed DateSelectItem in place.
 * Picker callbacks write value and displayText into it; Confirm passes that same item to
 * dateSelect, Cancel just dismisses, and the picker is seeded from date.value when it is
 * non-empty.
 */
package com.calsavia.consumer_manage.ui.allconsumer.dialog

import android.content.Context
import android.text.TextUtils
import com.calsavia.consumer_manage.R
import com.calsavia.consumer_manage.databinding.DatePopupBinding
import com.calsavia.hzscomm.common.dialog.DialogUtils
import com.calsavia.hzscomm.common.helper.LogHelper
import com.lxj.xpopup.core.BottomPopupView
import java.text.SimpleDateFormat
import java.util.Locale

/**
 *  描述：消费者列表-日期选择弹窗
 */
class AllConsumerDateSelectPopup(context: Context, var date: DateSelectItem) :
    BottomPopupView(context) {

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Used only to turn a stored value back into a Date for the picker.
     */
    private val parseFormat = SimpleDateFormat("yyyy-MM-dd")

    var dateSelect:((DateSelectItem) -> Unit)? = null

    override fun getImplLayoutId() = R.layout.popup_date_select_all_consumer

    override fun onCreate() {
        super.onCreate()
        val popBinding = DatePopupBinding.bind(DialogUtils.getContentView(this))
        popBinding.apply {
            tvCancel.setOnClickListener { dismiss() }
            tvConfirm.setOnClickListener {
                // The picker callback has already written into date, so Cancel does not undo those
                // changes.
                dateSelect?.invoke(date)
                dismiss()
            }
            datePicker.setOnDateSelectedListener { year, month, day ->
                LogHelper.log("LogHelper", "date = $year-$month-$day")
                // Month and day are not zero-padded, so month 3 yields "-3-"; parseFormat still
                // reads this back when the popup reopens.
                date.value = "$year-$month-$day"
                date.displayText = "${year}年${month}月${day}日"
            }
            datePicker.setOnDateSelectedListener {
                LogHelper.log("LogHelper", "calendar = ${dateFormat.format(it.time)}")
            }

            datePicker.init()

            if (TextUtils.isEmpty(date.value).not()) {
                datePicker.setDate(parseFormat.parse(date.value))
            } else {
                datePicker.init()
            }
        }
    }
}
