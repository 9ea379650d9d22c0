/*
 * Picker whose rows are the month-and-day strings from DateFormatHelper.getMonthAndDayList. They
 * are loaded in init and loaded again on each call to setMonthAndDayInterval. The selected row is
 * returned as-is, and year always reports TimePickerHelper.getCurrentYear, whichever row is
 * selected.
 */
package com.calsavia.hzscomm.widget.picker.timepicker

import android.content.Context
import android.util.AttributeSet

import com.calsavia.hzscomm.common.helper.DateFormatHelper
import com.calsavia.hzscomm.widget.picker.util.TimePickerHelper
import com.calsavia.hzscomm.widget.picker.widget.TextPickerView

import java.text.ParseException

open class MonthAndDayPickerView @JvmOverloads @Throws(ParseException::class) constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextPickerView(context, attrs, defStyleAttr) {

    init {
        setMonthAndDayInterval()
    }

    @Throws(ParseException::class)
    fun setMonthAndDayInterval(start: Int = TimePickerHelper.getCurrentYear(), end: Int = TimePickerHelper.getEndYear()) {
        mItems.clear()

        // The rows are replaced as a whole by the helper's list, which is also where the declared
        // ParseException can come from.
        val monthAndDayList = DateFormatHelper.getMonthAndDayList()
        mItems.addAll(monthAndDayList)
        adapter?.notifyDataSetChanged()
    }

    val monthAndDay: String get() {
        return selectedItem
    }

    val year: Int get() {
        return TimePickerHelper.getCurrentYear()
    }
}
