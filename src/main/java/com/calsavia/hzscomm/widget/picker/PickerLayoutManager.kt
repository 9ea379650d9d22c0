/*
 * A LinearLayoutManager that turns a RecyclerView into a picker wheel. onMeasure sizes the view
 * from the first row and sets padding so the end rows can reach the centre. Every layout and
 * scroll pass rescales and fades each child by its distance from the middle, and LinearSnapHelper
 * centres the nearest row. When scrolling stops, the child nearest the middle is reported to its
 * TextPickerView.
 */
package com.calsavia.hzscomm.widget.picker

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.calsavia.hzscomm.widget.picker.widget.TextPickerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Shows [visibleCount] rows and snaps the nearest one to the middle; a row one step away is scaled
 * to [scaleX]/[scaleY] and faded to [alpha]. When a scroll settles on a new middle row, its position
 * goes to the TextPickerView's select. [isLoop] is kept but not honoured: the wheel stops at its ends.
 */
class PickerLayoutManager(
    orientation: Int,
    private val visibleCount: Int,
    private val isLoop: Boolean,
    private val scaleX: Float,
    private val scaleY: Float,
    private val alpha: Float
) : LinearLayoutManager(null, orientation, false) {

    private val snapHelper = LinearSnapHelper()
    /**
     * Size of one row along the scroll axis, taken from the first row in onMeasure.
     */
    private var itemSize = 0

    // Padding before the first and after the last row, so that both can reach the middle.
    private var pad = 0

    /**
     * With auto-measure off, onMeasure below decides the view's size.
     */
    override fun isAutoMeasureEnabled() = false

    // visibleCount rows of the first row's size.
    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        // With no items there is no row to measure, so the default measuring applies.
        if (state.itemCount == 0) return super.onMeasure(recycler, state, widthSpec, heightSpec)
        val vertical = orientation == VERTICAL
        // The row is measured unconstrained along the scroll axis, so it takes its natural height,
        // or width when horizontal.
        val free = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val row = recycler.getViewForPosition(0)
        row.measure(if (vertical) widthSpec else free, if (vertical) free else heightSpec)
        recycler.recycleView(row)
        itemSize = if (vertical) row.measuredHeight else row.measuredWidth
        // chooseSize keeps an exact spec and caps an at-most one. Vertical with 40 px rows and
        // visibleCount 5 gives 200 px if the parent allows it.
        val w = chooseSize(widthSpec, if (vertical) row.measuredWidth else itemSize * visibleCount, 0)
        val h = chooseSize(heightSpec, if (vertical) itemSize * visibleCount else row.measuredHeight, 0)
        // With h 200 and rows 40, pad is 80: the first row spans 80 to 120, so its centre sits at
        // the middle, 100.
        pad = ((if (vertical) h else w) - itemSize) / 2
        setMeasuredDimension(w, h)
    }

    /**
     * Padding exists only along the scroll axis; the other sides get none.
     */
    override fun getPaddingTop() = if (orientation == VERTICAL) pad else 0

    override fun getPaddingBottom() = paddingTop

    override fun getPaddingLeft() = if (orientation == HORIZONTAL) pad else 0

    override fun getPaddingRight() = paddingLeft

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // The snap helper follows the view's attachment, so it is never left bound to a detached
        // view.
        snapHelper.attachToRecyclerView(view)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        snapHelper.attachToRecyclerView(null)
    }

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        // Styles the rows right after layout, so the first frame is scaled before any scroll.
        transformChildren()
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        super.scrollVerticallyBy(dy, recycler, state).also { transformChildren() }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        super.scrollHorizontallyBy(dx, recycler, state).also { transformChildren() }

    /**
     * Only a settled scroll reports a pick; the row whose centre is nearest the middle is chosen.
     */
    override fun onScrollStateChanged(state: Int) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || childCount == 0) return
        val middle = (0 until childCount).mapNotNull { getChildAt(it) }.minBy { abs(offset(it)) }
        val picker = middle.parent as? TextPickerView ?: return
        val position = getPosition(middle)
        // A pick that lands on the already-selected row is not reported again.
        if (position != picker.selectedPosition) picker.select(position)
    }

    // How far the child's centre is from the middle of the wheel.
    private fun offset(child: View) = if (orientation == VERTICAL) {
        (getDecoratedTop(child) + getDecoratedBottom(child) - height) / 2f
    } else {
        (getDecoratedLeft(child) + getDecoratedRight(child) - width) / 2f
    }

    /**
     * fraction runs from 0 at the middle to 1 one row away or more. With rows of 40, a centre 20
     * px off gives 0.5, and scaleX 0.8 becomes 1 - 0.2 * 0.5 = 0.9.
     */
    private fun transformChildren() {
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            // coerceAtLeast(1) prevents dividing by zero before onMeasure has set itemSize.
            val fraction = min(1f, abs(offset(child)) / itemSize.coerceAtLeast(1))
            child.scaleX = 1 - (1 - scaleX) * fraction
            child.scaleY = 1 - (1 - scaleY) * fraction
            child.alpha = 1 - (1 - alpha) * fraction
            (child.parent as? TextPickerView)?.styleRow(child, fraction < 0.5f)
        }
    }
}
