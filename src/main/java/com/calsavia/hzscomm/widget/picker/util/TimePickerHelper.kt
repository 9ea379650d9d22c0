/*
 * Supplies date pickers with zero-padded labels and a year range counted from the device
 * calendar's current year.
 */
package com.calsavia.hzscomm.widget.picker.util

import java.util.Calendar

object TimePickerHelper {

    /** Two digits, e.g. 5 gives "05". */
    fun formatValue(value: Int) = value.toString().padStart(2, '0')

    fun getCurrentYear() = Calendar.getInstance().get(Calendar.YEAR)

    /** The last year a picker lists. */
    fun getEndYear() = getCurrentYear() + 10
}
