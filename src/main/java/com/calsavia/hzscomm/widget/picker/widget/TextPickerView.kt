/*
 * A RecyclerView wheel that tracks its selected row itself rather than reading it back from the
 * layout. Items go into mItems, and the built-in adapter shows each one with the suffix. A
 * whole-set change sends the wheel back to row 0 through scrollToPosition, which only stores the
 * position until a layout manager arrives and setLayoutManager replays it. Style setters only
 * store values: colours, bold and sizes reach a row when styleRow is called on it, and sizes also
 * set the height of rows created afterwards and the place of the divider lines.
 */
package com.calsavia.hzscomm.widget.picker.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A wheel over mItems. Each row shows its item plus the suffix; selectedItem is the plain item of
 * the middle row. A PickerLayoutManager lays the rows out and reports a user's pick through select.
 */
open class TextPickerView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    RecyclerView(context, attrs, defStyleAttr) {

    val mItems: MutableList<String> = ArrayList()

    /** Set by scrollToPosition and select, so it follows a pick before the next layout pass. */
    var selectedPosition = 0
        private set

    /**
     * Gives an empty string rather than throwing when the stored position is outside mItems, e.g.
     * position 0 on an empty list.
     */
    val selectedItem: String
        get() = mItems.getOrElse(selectedPosition) { "" }

    private var mSuffix = ""
    private var mOnSelected: ((Int) -> Unit)? = null
    private var mSelectedTextColor = Color.BLACK
    private var mUnSelectedTextColor = Color.LTGRAY
    /**
     * 14dp turned into pixels for this screen; styleRow applies sizes as pixels, so the size
     * setters take pixels as well.
     */
    private var mSelectedTextSize =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, resources.displayMetrics)
    private var mUnSelectedTextSize = mSelectedTextSize
    private var mSelectedIsBold = false
    private var mDividerVisible = true
    private var mDividerSize = 1f
    private var mDividerMargin = 0f
    private val mDividerPaint = Paint().apply { color = Color.LTGRAY }

    // One fixed row height, so rows keep their places whichever of the two text sizes they show.
    private val rowHeight: Int
        get() = (maxOf(mSelectedTextSize, mUnSelectedTextSize) * 2.5f).toInt()

    init {
        // With no item animator, a rebind after a data change shows the new text at once.
        itemAnimator = null
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = mItems.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(context).apply {
                    // rowHeight is read when a holder is made, so changing a text size later
                    // leaves existing rows at their old height.
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight)
                    gravity = Gravity.CENTER
                    maxLines = 1
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = mItems[position] + mSuffix
            }
        }.apply {
            // New rows start from the first one, e.g. the cities of a newly picked province.
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // Only a whole-set notification reaches onChanged; range notifications such as
                // notifyItemInserted keep the current position.
                override fun onChanged() = scrollToPosition(0)
            })
        }
    }

    fun setSuffix(suffix: String) {
        mSuffix = suffix
    }

    fun setOnSelectedListener(onSelected: (Int) -> Unit) {
        mOnSelected = onSelected
    }

    /** Moves the row at [position] to the middle without telling the listener. */
    override fun scrollToPosition(position: Int) {
        selectedPosition = position
        // Without a layout manager only the number is kept; setLayoutManager scrolls to it later.
        if (layoutManager != null) super.scrollToPosition(position)
    }

    override fun setLayoutManager(layout: LayoutManager?) {
        super.setLayoutManager(layout)
        scrollToPosition(selectedPosition)
    }

    /** A pick: the row at [position] is now the middle one, and the listener hears of it. */
    fun select(position: Int) {
        selectedPosition = position
        // select neither scrolls nor checks the range; with no listener set, the pick is only
        // stored.
        mOnSelected?.invoke(position)
    }

    /**
     * Nothing in this class calls styleRow, so rows keep TextView defaults until a caller styles
     * them; bold needs both selected and mSelectedIsBold.
     */
    fun styleRow(row: View, selected: Boolean) = (row as TextView).run {
        setTextColor(if (selected) mSelectedTextColor else mUnSelectedTextColor)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, if (selected) mSelectedTextSize else mUnSelectedTextSize)
        typeface = if (selected && mSelectedIsBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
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
        mDividerPaint.color = color
    }

    fun setDividerMargin(margin: Float) {
        mDividerMargin = margin
    }

    // Lines above and below the middle row.
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (!mDividerVisible) return
        // The lines sit half a row above and below the centre: height 300 and rowHeight 70 put
        // them at 115 and 185.
        for (y in floatArrayOf((height - rowHeight) / 2f, (height + rowHeight) / 2f)) {
            // Each line is mDividerSize thick, centred on y, and inset by mDividerMargin at both
            // ends.
            canvas.drawRect(mDividerMargin, y - mDividerSize / 2, width - mDividerMargin, y + mDividerSize / 2, mDividerPaint)
        }
    }
}
