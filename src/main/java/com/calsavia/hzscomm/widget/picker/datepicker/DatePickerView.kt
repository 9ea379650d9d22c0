/*
 * A three-column date wheel: year, month and day, each a TextPickerView in one row. A pick of year
 * or month rebuilds the day column for that month's length before any listener is told. A pick in
 * any column then reports the date both as strings and as a Calendar. Positions map to dates
 * directly: month position 0 is January, and day position 0 is the 1st.
 */
package com.calsavia.hzscomm.widget.picker.datepicker

import android.content.Context
import android.util.AttributeSet
import com.calsavia.hzscomm.widget.picker.util.TimePickerHelper
import com.calsavia.hzscomm.widget.picker.widget.TextPickerLinearLayout
import com.calsavia.hzscomm.widget.picker.widget.TextPickerView
import java.util.Calendar
import java.util.Date

/**
 * Year, month and day columns. The values are plain, e.g. "2025", "03", "05"; a pick in any column
 * tells both date listeners.
 */
class DatePickerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : TextPickerLinearLayout(context, attributeSet, defStyleAttr) {

    private val yearPicker = TextPickerView(context, null, 0)
    private val monthPicker = TextPickerView(context, null, 0)
    private val dayPicker = TextPickerView(context, null, 0)

    /**
     * The two listeners are independent; either, both or neither may be set.
     */
    private var onDateSelected: ((year: String, month: String, day: String) -> Unit)? = null
    private var onCalendarSelected: ((calendar: Calendar) -> Unit)? = null

    init {
        weightSum = 3f
        listOf(yearPicker to "年", monthPicker to "月", dayPicker to "日").forEachIndexed { i, (picker, suffix) ->
            picker.setSuffix(suffix)
            // Columns are added without a layout pass each; the single requestLayout below lays
            // them out together.
            addViewInLayout(picker, i, generateDefaultLayoutParams(), true)
        }
        requestLayout()
        applyToChildren()
        // Changing year or month can change the day count, as February shows, so the days are
        // rebuilt before listeners hear of it.
        yearPicker.setOnSelectedListener { resetDays(); notifyDate() }
        monthPicker.setOnSelectedListener { resetDays(); notifyDate() }
        dayPicker.setOnSelectedListener { notifyDate() }
        init()
    }

    /** Fills the year and month columns and shows today. */
    fun init() {
        // Years run from 1970 to the end year TimePickerHelper gives; months are 1 to 12 formatted
        // by formatValue.
        fill(yearPicker, (1970..TimePickerHelper.getEndYear()).map { it.toString() })
        fill(monthPicker, (1..12).map(TimePickerHelper::formatValue))
        resetDate()
    }

    fun resetDate() = setDate(Date())

    fun setDate(date: Date) {
        val calendar = Calendar.getInstance().apply { time = date }
        // A year outside the list gives indexOf -1, which falls back to position 0, the year 1970.
        yearPicker.scrollToPosition(yearPicker.mItems.indexOf(calendar.get(Calendar.YEAR).toString()).coerceAtLeast(0))
        // Calendar.MONTH is zero-based, which matches the month column's positions.
        monthPicker.scrollToPosition(calendar.get(Calendar.MONTH))
        // Days are one-based, so the 5th is position 4.
        dayPicker.scrollToPosition(calendar.get(Calendar.DAY_OF_MONTH) - 1)
        resetDays()
    }

    fun setOnDateSelectedListener(listener: (year: String, month: String, day: String) -> Unit) {
        onDateSelected = listener
    }

    fun setOnDateSelectedListener(listener: (calendar: Calendar) -> Unit) {
        onCalendarSelected = listener
    }

    // Lists the days of the picked month, keeping the picked day or the month's last one.
    private fun resetDays() {
        val day = dayPicker.selectedPosition
        // The first day of the picked year and month yields its length: 2024 February gives 29.
        val max = calendar(1).getActualMaximum(Calendar.DAY_OF_MONTH)
        fill(dayPicker, (1..max).map(TimePickerHelper::formatValue))
        // The picked day is clamped to the new length: the 31st, position 30, becomes the 30th
        // when moving to April.
        dayPicker.scrollToPosition(minOf(day, max - 1))
    }

    private fun fill(picker: TextPickerView, items: List<String>) {
        picker.mItems.clear()
        picker.mItems.addAll(items)
        // The item list is replaced in place, so the adapter must be told to redraw it.
        picker.adapter!!.notifyDataSetChanged()
    }

    private fun calendar(day: Int): Calendar = Calendar.getInstance().apply {
        // clear zeroes every field first, so the time of day is midnight rather than the current
        // time.
        clear()
        set(yearPicker.selectedItem.toInt(), monthPicker.selectedPosition, day)
    }

    private fun notifyDate() {
        onDateSelected?.invoke(yearPicker.selectedItem, monthPicker.selectedItem, dayPicker.selectedItem)
        // Day positions are zero-based, so the Calendar gets the position plus one.
        onCalendarSelected?.invoke(calendar(dayPicker.selectedPosition + 1))
    }
}
