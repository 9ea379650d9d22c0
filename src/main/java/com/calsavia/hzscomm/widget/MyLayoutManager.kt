package com.calsavia.hzscomm.widget

import androidx.recyclerview.widget.RecyclerView

class MyLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    // Places items left to right and wraps to a new row once the width is exceeded.
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val width = getWidth()
        val itemCount = getItemCount()

        var offsetX = 0
        var offsetY = 0
        var maxHeight = 0
        if (itemCount > 0) {
            var i = 0
            while (i < itemCount) {
                val view = recycler.getViewForPosition(i)
                addView(view)
                measureChildWithMargins(view, 0, 0)
                val viewWidth = getDecoratedMeasuredWidth(view)
                val viewHeight = getDecoratedMeasuredHeight(view)
                offsetX += viewWidth
                // offsetX already includes this view, so an exact fit stays on the row. For
                // example, with width 100, widths 60 then 50 reach 110 and wrap.
                if (offsetX <= width) {
                    layoutDecorated(view, offsetX - viewWidth, offsetY, offsetX, offsetY + viewHeight)
                    maxHeight = Math.max(maxHeight, viewHeight)
                } else {
                    offsetX = viewWidth
                    // The next row starts below the previous row's tallest view. maxHeight is zero
                    // only when the first view is wider than the row, which then stays on the first row.
                    offsetY += maxHeight
                    maxHeight = viewHeight
                    layoutDecorated(view, 0, offsetY, offsetX, offsetY + viewHeight)
                }
                i++
            }
        }
    }
}
