/*
 * Second picker with no suffix. Init fills it with 0 to 59, and setSecondInterval takes an
 * exclusive end.
 */
package com.calsavia.hzscomm.widget.picker.timepicker

import android.content.Context
import android.util.AttributeSet

import com.calsavia.hzscomm.widget.picker.util.TimePickerHelper
import com.calsavia.hzscomm.widget.picker.widget.TextPickerView

open class SecondPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextPickerView(context, attrs, defStyleAttr) {

    init {
        setSecondInterval()
    }

    // end is exclusive
    fun setSecondInterval(start: Int = 0, end: Int = 60) {
        mItems.clear()
        // The loop adds start through end - 1. For example, start 0 and end 60 add 60 rows (0 to
        // 59), while start >= end leaves the picker with no rows.
        if (start < end) {
            var i = start
            while (true) {
                mItems.add(TimePickerHelper.formatValue(i))
                if (i + 1 >= end) {
                    break
                }
                i++
            }
        }
        adapter?.notifyDataSetChanged()
    }

    fun getSecond(): String {
        return selectedItem
    }
}
