/*
 * Minute picker with the suffix 分. Init fills the minutes 0 to 59, and setMinuteInterval rebuilds
 * the rows for any inclusive start..end range.
 */
package com.calsavia.hzscomm.widget.picker.timepicker

import android.content.Context
import android.util.AttributeSet

import com.calsavia.hzscomm.widget.picker.util.TimePickerHelper
import com.calsavia.hzscomm.widget.picker.widget.TextPickerView

open class MinutePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextPickerView(context, attrs, defStyleAttr) {

    init {
        setSuffix("分")
        setMinuteInterval()
    }

    /**
     * Both ends are inclusive; for example, start 15 and end 45 add 31 rows.
     */
    fun setMinuteInterval(start: Int = 0, end: Int = 59) {
        mItems.clear()
        for (i in start..end) {
            mItems.add(TimePickerHelper.formatValue(i))
        }
        adapter!!.notifyDataSetChanged()
    }

    val minuteStr: String get() {
        return selectedItem
    }

    val minuteValueStr: String get() {
        // Strips any 分 from the selected text to leave only the value.
        return selectedItem.replace("分", "")
    }

    fun getMinute(): Int {
        return minuteStr.toInt()
    }
}
