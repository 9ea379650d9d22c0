/*
 * Hour picker with the suffix 时. Init fills the hours 0 to 23, and setHourInterval rebuilds the
 * rows for any inclusive start..end range.
 */
package com.calsavia.hzscomm.widget.picker.timepicker

import android.content.Context
import android.util.AttributeSet

import com.calsavia.hzscomm.widget.picker.util.TimePickerHelper
import com.calsavia.hzscomm.widget.picker.widget.TextPickerView

open class HourPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextPickerView(context, attrs, defStyleAttr) {

    init {
        setSuffix("时")
        setHourInterval()
    }

    /**
     * Both ends are inclusive, so the defaults give 24 rows. If start is greater than end, the
     * range is empty and the picker gets no rows.
     */
    fun setHourInterval(start: Int = 0, end: Int = 23) {
        mItems.clear()
        for (i in start..end) {
            mItems.add(TimePickerHelper.formatValue(i))
        }
        adapter?.notifyDataSetChanged()
    }

    val hourStr: String get() {
        return selectedItem
    }

    val hourValueStr: String get() {
        // Strips any 时 from the selected text to leave only the value.
        return selectedItem.replace("时", "")
    }

    val hour: Int get() {
        return hourStr.toInt()
    }
}
