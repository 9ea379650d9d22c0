/*
 * Extensions that restyle part of a TextView's existing text by wrapping it in a SpannableString
 * with one new span. One span makes a range clickable; the other paints a range with a gradient.
 */
package com.calsavia.hzscomm.ext

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.UpdateAppearance
import android.view.View
import android.widget.TextView

/** Makes the characters of range (inclusive) clickable, in color; earlier spans are kept. */
fun TextView.setClickableRange(range: IntRange, color: Int, onClick: () -> Unit) {
    // Copying the current text into a SpannableString keeps any spans already on it.
    val spannable = SpannableString(text)
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }, range.first, range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
    // Without LinkMovementMethod, taps never reach the ClickableSpan. The transparent highlight
    // hides the press background.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

/** Paints the characters of range (inclusive) with a blue to purple gradient. */
fun TextView.setGradient(range: IntRange) {
    val spannable = SpannableString(text)
    spannable.setSpan(object : CharacterStyle(), UpdateAppearance {
        override fun updateDrawState(tp: TextPaint) {
            // The width of the ranged characters sets the gradient's length; with CLAMP, anything
            // past it keeps the end colour.
            val width = tp.measureText(text, range.first, range.last + 1)
            tp.shader = LinearGradient(0f, 0f, width, 0f, Color.parseColor("#FF5B8FF9"), Color.parseColor("#FF9254DE"), Shader.TileMode.CLAMP)
        }
    }, range.first, range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
}
