/*
 * Provides text helpers for length capping, finding and highlighting a substring, and masking or
 * spacing phone numbers. findSpan returns an inclusive end index, which the TextView extension
 * turns into the exclusive end that spans need by adding one.
 */
package com.calsavia.hzscomm.common.helper

import android.graphics.Color
import android.graphics.Typeface
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.EditText
import android.widget.TextView

object InputLimitUtils {
    /** First and last index of part in content, or -1 for both. */
    fun findSpan(content: String, part: String): Pair<Int, Int> {
        val start = content.indexOf(part)
        // An empty part yields (-1, -1) even though indexOf finds it at 0. For example, "abcde"
        // with "cd" gives (2, 3).
        return if (start == -1 || part.isEmpty()) Pair(-1, -1) else Pair(start, start + part.length - 1)
    }

    fun limitInput(editText: EditText, max: Int) {
        // Replaces every filter already on the field rather than adding to them.
        editText.filters = arrayOf(InputFilter.LengthFilter(max))
    }

    /** 13812345678 becomes 138****5678. */
    fun maskPhone(phone: String): String =
        if (phone.length < 8) phone else phone.replaceRange(3, phone.length - 4, "****")
}

/** Sets text with highlight shown bold and coloured. */
fun TextView.limitInput(text: String, highlight: String) {
    val (start, end) = InputLimitUtils.findSpan(text, highlight)
    val spannable = SpannableString(text)
    // Only the first occurrence is styled. A missing or empty highlight leaves the text plain.
    if (start != -1) {
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#FFFF4D4F")), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setText(spannable)
}

/** Phone numbers for display: 138 1234 5678. */
object formatter {
    /**
     * Numbers of any length other than 11 come back unchanged.
     */
    fun format(phone: String): String =
        if (phone.length == 11) "${phone.substring(0, 3)} ${phone.substring(3, 7)} ${phone.substring(7)}" else phone
}
