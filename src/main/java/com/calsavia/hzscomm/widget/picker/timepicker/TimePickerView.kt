/*
 * Combines a month-and-day column, an hour column and a minute column into one horizontal picker
 * that can be limited to an hour-and-minute window. Each column's selection callback ends in
 * postUpdate, which posts a read of all three columns and passes year, month-day, hour and minute
 * strings to the registered callback. The hour callback first narrows the minute column to the
 * window edges. setTimeInterval stores the window and pushes it to the hour and minute columns.
 */
package com.calsavia.hzscomm.widget.picker.timepicker

import android.content.Context
import android.util.AttributeSet
import com.calsavia.hzscomm.common.helper.DateFormatHelper
import com.calsavia.hzscomm.widget.picker.widget.TextPickerLinearLayout

class TimePickerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : TextPickerLinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Receives the four strings in the same order getTime returns them; while null, posted updates
     * still read the columns but deliver nothing.
     */
    private var onTimeSelectedListener: ((year: String, monthToDay: String, hour: String, minute: String) -> Unit)? =
        null

    /**
     * Window bounds kept so the hour callback can work out minute limits again; the defaults span
     * the whole day.
     */
    private var minHour = 0
    private var minMinute = 0
    private var maxHour = 23
    private var maxMinute = 59

    private val monthAndDayPicker = MonthAndDayPickerView(context)
    private val hourPicker = HourPickerView(context)
    private val minutePicker = MinutePickerView(context)

    // Limits the minute range when the selected hour reaches either end of the interval
    private val hourListener = { _: Int ->
        val hour = hourPicker.hour
        when (hour) {
            // The when takes the first match, so when minHour equals maxHour this branch applies
            // both minMinute and maxMinute.
            minHour -> {
                // Example: with window 9:30–17:45, hour 9 gives minutes 30..59; with window
                // 9:30–9:50, hour 9 gives 30..50.
                minutePicker.setMinuteInterval(start = minMinute, end = if (hour == maxHour) maxMinute else 59)
            }
            maxHour -> {
                // Only the end is passed, so the start falls back to setMinuteInterval's default;
                // with window 9:30–17:45, hour 17 caps minutes at 45.
                minutePicker.setMinuteInterval(end = maxMinute)
            }
            else -> {
                minutePicker.setMinuteInterval()
            }
        }
        postUpdate()
    }

    private val minuteListener = { _: Int ->
        postUpdate()

    }

    private val monthDayListener = { _: Int ->
        postUpdate()
    }

    /**
     * Property initializers above run before this block, so the three listener lambdas already
     * exist when applyToChildren binds them.
     */
    init {
        weightSum = 3F
        addViewInLayout(monthAndDayPicker, 0, generateDefaultLayoutParams(), true)
        addViewInLayout(hourPicker, 1, generateDefaultLayoutParams(), true)
        addViewInLayout(minutePicker, 2, generateDefaultLayoutParams(), true)
        requestLayout()
        // Runs after the three columns are added, since the inherited styling pass only reaches
        // current children; the override then binds the listeners.
        applyToChildren()
        setTimeInterval()
    }

    override fun applyToChildren() {
        super.applyToChildren()
        bindListeners()
    }

    private fun bindListeners() {
        monthAndDayPicker.setOnSelectedListener(monthDayListener)
        hourPicker.setOnSelectedListener(hourListener)
        minutePicker.setOnSelectedListener(minuteListener)
    }

    fun setTimeInterval(
        minHour: Int = 0, minMinute: Int = 0,
        maxHour: Int = 23, maxMinute: Int = 59
    ) {
        this.minHour = minHour
        this.minMinute = minMinute
        this.maxHour = maxHour
        this.maxMinute = maxMinute
        hourPicker.setHourInterval(minHour, maxHour)
        // Sets minute limits for the minimum hour: the end is maxMinute only when the window is a
        // single hour, otherwise 59.
        minutePicker.setMinuteInterval(minMinute, if (minHour == maxHour) maxMinute else 59)
        postUpdate()
    }

    private val updateRunnable = Runnable {
        val year = monthAndDayPicker.year.toString()
        val monthToDay = monthAndDayPicker.monthAndDay
        val hour = hourPicker.hourStr
        val minute = minutePicker.minuteStr
        onTimeSelectedListener?.invoke(year, monthToDay, hour, minute)
    }

    private fun postUpdate() {
        // Read when the post runs: init's setTimeInterval posts before updateRunnable is assigned.
        post { updateRunnable.run() }
    }

    fun getTime(): Array<String> = arrayOf(
        monthAndDayPicker.year.toString(),
        monthAndDayPicker.monthAndDay,
        hourPicker.hourStr,
        minutePicker.minuteStr
    )

    fun getDate() {
        val monthToDay = monthAndDayPicker.monthAndDay
        val replace = monthToDay.replace("日", "日\n")
    }

    /**
     * Every 日 in the month-and-day string is followed by a line break, so the hour and minute
     * appear on the next line.
     */
    val timeStr: String get() {
        return "${monthAndDayPicker.year}年${monthAndDayPicker.monthAndDay.replace("日", "日\n")}${hourPicker.hourStr} : ${minutePicker.minuteStr}"
    }

    /**
     * Uses the hour and minute value strings rather than the display strings, giving the
     * helper-formatted date, a space, then hour:minute.
     */
    val timeValue: String get() {
        val dateTime = DateFormatHelper.formatDate(monthAndDayPicker.monthAndDay)
        return "${dateTime} ${hourPicker.hourValueStr}:${minutePicker.minuteValueStr}"
    }

    val timeStrPro =
        "${monthAndDayPicker.year}年${monthAndDayPicker.monthAndDay}\n ${hourPicker.hourStr} : ${minutePicker.minuteStr}"

    fun setOnTimeSelectedListener(onSelected: (year: String, monthToDay: String, hour: String, minute: String) -> Unit) {
        this.onTimeSelectedListener = onSelected
    }

}
