/*
 * Holds the shared look of a row of text picker columns (visible item count, looping, item scale
 * and alpha, divider and text styling) and copies it onto child TextPickerView columns. Values
 * come from XML attributes in init, with defaults when an attribute is absent. The set methods
 * only overwrite the stored fields, so changes reach the columns on the next applyToChildren call.
 * applyToChildren styles each TextPickerView child and gives it a new vertical PickerLayoutManager
 * built from the current count, loop, scale and alpha values.
 */
package com.calsavia.hzscomm.widget.picker.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import com.calsavia.hzscomm.R
import com.calsavia.hzscomm.widget.picker.PickerLayoutManager

/**
 * Description :  文字选择器布局，主要是设置文字选择器的一些属性
 */
open class TextPickerLinearLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Passed with the loop, scale and alpha fields to each column's PickerLayoutManager.
     */
    var mVisibleCount = 3
    var mIsLoop = false
    var mScaleX = 1f
    var mScaleY = 1f
    var mAlpha = 1f

    var mDividerVisible = true
    var mDividerSize = 1f
    var mDividerColor = Color.LTGRAY
    var mDividerMargin = 0f

    var mSelectedTextColor = Color.BLACK
    var mUnSelectedTextColor = Color.LTGRAY

    /**
     * Stored in pixels: 14dp converted with the display density, so a density of 2.0 gives 28px;
     * loadAttributes keeps it when the attribute is missing.
     */
    var mSelectedTextSize =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, resources.displayMetrics)
    var mUnSelectedTextSize =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, resources.displayMetrics)
    var mSelectedIsBold = false

    init {
        orientation = HORIZONTAL
        loadAttributes(attributeSet)
    }

    /**
     * Attribute defaults match the field initializers, except that the two text sizes and the bold
     * flag fall back to the current field values.
     */
    open fun loadAttributes(attributeSet: AttributeSet?) {
        val ta = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.TextPickerLinearLayout
        )
        mVisibleCount = ta.getInt(
            R.styleable.TextPickerLinearLayout_visibleCount,
            3
        )
        mIsLoop =
            ta.getBoolean(R.styleable.TextPickerLinearLayout_isLoop, false)

        mScaleX =
            ta.getFloat(
                R.styleable.TextPickerLinearLayout_scaleX,
                1f
            )
        mScaleY =
            ta.getFloat(
                R.styleable.TextPickerLinearLayout_scaleY,
                1f
            )
        mAlpha =
            ta.getFloat(
                R.styleable.TextPickerLinearLayout_alpha,
                1f
            )

        mDividerVisible =
            ta.getBoolean(
                R.styleable.TextPickerLinearLayout_dividerVisible,
                true
            )
        // getDimension resolves dimension units to pixels, while the fallback 1f is returned as a
        // raw pixel value.
        mDividerSize =
            ta.getDimension(
                R.styleable.TextPickerLinearLayout_dividerSize,
                1f
            )
        mDividerColor =
            ta.getColor(R.styleable.TextPickerLinearLayout_dividerColor, Color.LTGRAY)
        mDividerMargin =
            ta.getDimension(
                R.styleable.TextPickerLinearLayout_dividerMargin,
                0f
            )

        mSelectedTextColor = ta.getColor(
            R.styleable.TextPickerLinearLayout_selectedTextColor,
            Color.BLACK
        )
        mUnSelectedTextColor = ta.getColor(
            R.styleable.TextPickerLinearLayout_unSelectedTextColor,
            Color.LTGRAY
        )
        mSelectedTextSize = ta.getDimension(
            R.styleable.TextPickerLinearLayout_selectedTextSize,
            mSelectedTextSize
        )
        mUnSelectedTextSize = ta.getDimension(
            R.styleable.TextPickerLinearLayout_unSelectedTextSize,
            mUnSelectedTextSize
        )
        mSelectedIsBold = ta.getBoolean(
            R.styleable.TextPickerLinearLayout_selectedIsBold,
            mSelectedIsBold
        )

        // The TypedArray must be recycled after the last read so the framework can reuse it.
        ta.recycle()
    }

    /**
     * Zero width with weight 1 makes children share the row equally: with weightSum 3 and three
     * children, each gets one third.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
        }
    }

    /**
     * Only TextPickerView children are collected and other child views are skipped; the set has no
     * order, so columns are styled in no fixed sequence.
     */
    private fun getTextPickerViews(): HashSet<TextPickerView> {
        val set = HashSet<TextPickerView>()
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is TextPickerView) {
                    set.add(child)
                }
            }
        }
        return set
    }

    /**
     * Like the other setters below, this only stores the value; call applyToChildren to push it to
     * the columns.
     */
    fun setVisibleCount(count: Int) {
        mVisibleCount = count
    }

    fun setIsLoop(isLoop: Boolean) {
        mIsLoop = isLoop
    }

    fun setItemScaleX(scaleX: Float) {
        mScaleX = scaleX
    }

    fun setItemScaleY(scaleY: Float) {
        mScaleY = scaleY
    }

    fun setItemAlpha(alpha: Float) {
        mAlpha = alpha
    }

    fun setSelectedTextColor(color: Int) {
        mSelectedTextColor = color
    }

    fun setUnSelectedTextColor(color: Int) {
        mUnSelectedTextColor = color
    }

    fun setSelectedTextSize(size: Float) {
        mSelectedTextSize = size
    }

    fun setUnSelectedTextSize(size: Float) {
        mUnSelectedTextSize = size
    }

    fun setSelectedIsBold(isBold: Boolean) {
        mSelectedIsBold = isBold
    }

    fun setDividerVisible(visible: Boolean) {
        mDividerVisible = visible
    }

    fun setDividerSize(size: Float) {
        mDividerSize = size
    }

    fun setDividerColor(color: Int) {
        mDividerColor = color
    }

    fun setDividerMargin(margin: Float) {
        mDividerMargin = margin
    }

    open fun applyToChildren() {
        getTextPickerViews().forEach {
            it.setSelectedTextColor(mSelectedTextColor)
            it.setUnSelectedTextColor(mUnSelectedTextColor)
            it.setSelectedTextSize(mSelectedTextSize)
            it.setUnSelectedTextSize(mUnSelectedTextSize)
            it.setSelectedIsBold(mSelectedIsBold)
            it.setDividerVisible(mDividerVisible)
            it.setDividerColor(mDividerColor)
            it.setDividerSize(mDividerSize)
            it.setDividerMargin(mDividerMargin)

            // A new layout manager is made for every column on each call, so changes to count,
            // loop, scale and alpha take effect here.
            it.setLayoutManager(
                PickerLayoutManager(
                    VERTICAL,
                    mVisibleCount,
                    mIsLoop,
                    mScaleX,
                    mScaleY,
                    mAlpha
                )
            )
        }
    }

}
