/*
 * Places visible children in rows, wrapping when the next child would pass the width inside the
 * padding; measure and layout apply the same wrap test, so both see the same rows.
 */
package com.elvatro.common.dialog.skudialog.sku_algorithm

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * 多标签布局: lays its children out left to right (or right to left with FlowLayoutGravity.RIGHT),
 * starting a new row when the next child doesn't fit.
 */
class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    /**
     * Setting it lays the children out again.
     */
    var gravity: FlowLayoutGravity = FlowLayoutGravity.LEFT
        set(value) { field = value; requestLayout() }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // An unspecified width sets no limit, so all children stay on one row.
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        var rowWidth = 0; var rowHeight = 0; var width = 0; var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // rowWidth > 0 lets a child wider than the space open a row alone. E.g. space 100,
            // children 40, 40, 40: the third wraps (80 + 40 > 100), so the width is 80 and the
            // height is the two rows' heights, plus padding.
            if (!unbounded && rowWidth > 0 && rowWidth + child.measuredWidth > maxWidth) {
                width = maxOf(width, rowWidth); height += rowHeight; rowWidth = 0; rowHeight = 0
            }
            rowWidth += child.measuredWidth
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        width = maxOf(width, rowWidth) + paddingLeft + paddingRight
        height += rowHeight + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0; var y = paddingTop; var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            if (x > 0 && x + child.measuredWidth > maxWidth) { x = 0; y += rowHeight; rowHeight = 0 }
            // RIGHT mirrors x: the first child touches the right padding and each next one lies to
            // its left.
            val left = if (gravity == FlowLayoutGravity.LEFT) paddingLeft + x
            else r - l - paddingRight - x - child.measuredWidth
            child.layout(left, y, left + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
