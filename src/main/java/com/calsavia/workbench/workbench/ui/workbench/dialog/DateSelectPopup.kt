/*
 * A bottom popup for choosing a start and end date with one shared DatePickerView, which reports
 * the range to an OnDateSelectListener. Tapping a date field sets selectType, highlights that
 * field and loads its stored date into the picker. Picker selections are then written to whichever
 * field selectType names. The Finish button checks which dates are set, orders them and calls the
 * listener, while Delete clears all state through resetViews.
 */
package com.calsavia.workbench.workbench.ui.workbench.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import com.calsavia.hzscomm.common.helper.DrawableUtils
import com.calsavia.hzscomm.common.helper.LogHelper
import com.calsavia.hzscomm.common.helper.ShapeDimens
import com.calsavia.hzscomm.common.helper.StorageHelper
import com.calsavia.hzscomm.widget.picker.datepicker.DatePickerView
import com.calsavia.workbench.R
import com.lxj.xpopup.core.BottomPopupView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateSelectPopup(context: Context) : BottomPopupView(context) {

    /**
     * Receives the result from the Finish button; when it is null, Finish still dismisses but
     * nothing is reported.
     */
    var onDateSelect : OnDateSelectListener ?=null
    private val displayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Set to "start" or "end" by the field taps, or to empty by resetViews; with empty, neither
     * branch of the picker callback matches, so picks are only logged.
     */
    var selectType =""
    /**
     * Both dates are stored as yyyy-MM-dd text, and an empty string means not chosen yet.
     */
    var dateStart =""
    var dateEnd =""

    override fun onCreate() {
        super.onCreate()
        val tvStartTime = findViewById<TextView>(R.id.tvStartTime)
        val tvEndTime = findViewById<TextView>(R.id.tvEndTime)
        val datePickerView = findViewById<DatePickerView>(R.id.datePickerView)

        // Each creation starts with both placeholders shown, no active field and no stored dates.
        resetViews(tvStartTime, tvEndTime)

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }

        // Joins the picker's year, month and day strings with hyphens for storage and with 年, 月
        // and 日 for display.
        datePickerView.setOnDateSelectedListener{ year: String, month: String, day: String ->
            LogHelper.log("LogHelper","date = $year-$month-$day")
            when{
                selectType.contains("start") -> {
                    dateStart = "$year-$month-$day"
                    tvStartTime.text = "${year}年${month}月${day}日"
                }
                selectType.contains("end") -> {
                    dateEnd = "$year-$month-$day"
                    tvEndTime.text = "${year}年${month}月${day}日"
                }
            }
        }

        // Only logs the picked Calendar as yyyy-MM-dd; it does not touch the stored dates.
        datePickerView.setOnDateSelectedListener { calendar: Calendar ->
            LogHelper.log("LogHelper","calendar = ${displayFormat.format(calendar.time)}")
        }

        datePickerView.resetDate()

        findViewById<TextView>(R.id.tvFinish).setOnClickListener {
            // With both dates set, they are put in order before being reported with isSelected
            // true and the text "start 至 end".
            if(!TextUtils.isEmpty(dateStart) && !TextUtils.isEmpty(dateEnd)){
                ensureDateOrder()
                onDateSelect?.onDateSelected(true, dateStart, dateEnd, "$dateStart 至 $dateEnd")
                dismiss()
            }else if(TextUtils.isEmpty(dateStart) && TextUtils.isEmpty(dateEnd)){
                ensureDateOrder()
                onDateSelect?.onDateSelected(false, dateStart, dateEnd,"$dateStart 至 $dateEnd")
                dismiss()
            }else{
                if(TextUtils.isEmpty(dateStart)){
                    StorageHelper.showToast("请选择开始时间")
                }
                if(TextUtils.isEmpty(dateEnd)){
                    StorageHelper.showToast("请选择结束时间")
                }
            }
        }

        // Clears the stored dates, the field styles and the picker, but the popup stays open.
        findViewById<TextView>(R.id.tvDelete).setOnClickListener{
            resetViews(tvStartTime, tvEndTime)
            datePickerView.resetDate()
        }

        tvStartTime.setOnClickListener {
            selectType = "start"
            tvStartTime.background = DrawableUtils.createShape(ShapeDimens.dp2px(4),"#40000000","#ffffff",ShapeDimens.dp(0.5))
            tvStartTime.setTextColor(Color.parseColor("#D9000000"))
            tvEndTime.background = DrawableUtils.createShape(ShapeDimens.dp2px(4),"#F8F8F8","#F8F8F8",ShapeDimens.dp(0))
            tvEndTime.setTextColor(Color.parseColor("#99000000"))

            // Reopens the picker on the previously chosen start date so it can be adjusted;
            // otherwise the picker is reset.
            if(!TextUtils.isEmpty(dateStart)){
                val date = simpleDateFormat.parse(dateStart)
                datePickerView.setDate(date)
            }else{
                datePickerView.resetDate()
            }
        }

        tvEndTime.setOnClickListener {
            selectType = "end"

            tvEndTime.background = DrawableUtils.createShape(ShapeDimens.dp2px(4),"#40000000","#ffffff",ShapeDimens.dp(0.5))
            tvEndTime.setTextColor(Color.parseColor("#D9000000"))
            tvStartTime.background = DrawableUtils.createShape(ShapeDimens.dp2px(4),"#F8F8F8","#F8F8F8",ShapeDimens.dp(0))
            tvStartTime.setTextColor(Color.parseColor("#99000000"))

            // Same as the start field: restores a chosen end date or resets the picker.
            if(!TextUtils.isEmpty(dateEnd)){
                val date = simpleDateFormat.parse(dateEnd)
                datePickerView.setDate(date)
            }else{
                datePickerView.resetDate()
            }
        }

    }

    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Swaps the two strings when the end date parses to an earlier time than the start date, so
     * the listener gets them in order.
     */
    private fun ensureDateOrder() {
        // If either string fails to parse, the exception is caught and printed, and both values
        // stay as they were.
        try {
            val start = simpleDateFormat.parse(dateStart)
            val end = simpleDateFormat.parse(dateEnd)
            // Compares epoch milliseconds, so equal dates give 0 and are left unswapped.
            if (end.time - start.time < 0) { // 结束时间小于开始时间
                val temp = dateStart
                dateStart = dateEnd
                dateEnd = temp
                LogHelper.log("ST--->时间比较结束时间小","bb")
            }else{
                LogHelper.log("ST--->时间比较开始时间小","bb")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun resetViews(tvStartTime: TextView, tvEndTime: TextView) {
        selectType = ""
        dateStart = ""
        dateEnd = ""

        tvStartTime.text = "开始时间"
        tvStartTime.background = DrawableUtils.createShape(ShapeDimens.dp2px(4),"#F8F8F8","#F8F8F8",ShapeDimens.dp(0))
        tvStartTime.setTextColor(Color.parseColor("#99000000"))
        tvEndTime.text = "结束时间"
        tvEndTime.background = DrawableUtils.createShape(ShapeDimens.dp2px(4),"#F8F8F8","#F8F8F8",ShapeDimens.dp(0))
        tvEndTime.setTextColor(Color.parseColor("#99000000"))
    }

    override fun getImplLayoutId(): Int = R.layout.popup_date_select

    /**
     * isSelected tells whether a range was chosen, and showContent is the ready-made display text
     * for that range.
     */
    interface OnDateSelectListener{
        fun onDateSelected(isSelected : Boolean , startDateTime : String , endDateTime : String , showContent : String )
    }
}
