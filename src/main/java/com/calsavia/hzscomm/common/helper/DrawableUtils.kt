/*
 * Builds rounded, stroked rectangle drawables from colour strings and converts dp to pixels using
 * the system display density.
 */
package com.calsavia.hzscomm.common.helper

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import kotlin.math.roundToInt

object DrawableUtils {
    fun createShape(radius: Int, borderColor: String, solidColor: String, borderWidth: Float) = GradientDrawable().apply {
        cornerRadius = radius.toFloat()
        // Color.parseColor throws IllegalArgumentException on an unparsable string, for either
        // colour.
        setColor(Color.parseColor(solidColor))
        setStroke(borderWidth.roundToInt(), Color.parseColor(borderColor))
    }
}

/** dp to px, whole and fractional. */
object ShapeDimens {
    fun dp(dp: Number): Float = dp.toFloat() * Resources.getSystem().displayMetrics.density

    /**
     * For example, at density 2.75, 3 dp is 8.25 px and rounds to 8.
     */
    fun dp2px(dp: Number): Int = dp(dp).roundToInt()
}
