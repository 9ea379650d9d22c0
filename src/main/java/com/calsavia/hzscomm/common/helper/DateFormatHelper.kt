/*
 * Builds month-day labels for the rest of the current year and turns such a label back into a
 * dashed date in the same year.
 */
package com.calsavia.hzscomm.common.helper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateFormatHelper {

    private const val MONTH_AND_DAY = "MM月dd日"

    /** The days from today to the end of this year, e.g. "12月15日". */
    fun getMonthAndDayList(): List<String> {
        val format = SimpleDateFormat(MONTH_AND_DAY, Locale.getDefault())
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val list = ArrayList<String>()
        // Stepping one day at a time until the year changes includes both today and the last day
        // of the year. For example, on the second-to-last day the list has two entries.
        while (calendar.get(Calendar.YEAR) == year) {
            list.add(format.format(calendar.time))
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return list
    }

    /** A month and day of this year as yyyy-MM-dd, e.g. "12月15日" gives "2025-12-15". */
    fun formatDate(monthAndDay: String): String {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Text that does not match the month-day pattern makes parse throw a ParseException.
        val date = SimpleDateFormat("yyyy$MONTH_AND_DAY", Locale.getDefault()).parse("$year$monthAndDay")
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
    }
}
