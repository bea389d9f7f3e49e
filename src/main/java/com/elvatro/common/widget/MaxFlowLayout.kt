/*
 * Arranges visible children left to right and wraps to a new row when the next child plus the
 * horizontal gap would pass the width inside the padding, up to maxRows rows. onMeasure runs this
 * wrapping pass to find the height, and onLayout repeats the same wrap rule to place the children.
 * When only one row is allowed and the ellipsis option is on, onLayout inflates an extra view
 * where the row overflows and sets isShow. That flag stops later placement until removeAllViews
 * clears it.
 */
package com.elvatro.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.elvatro.common.R
import com.elvatro.common.ext.dp2px

class MaxFlowLayout : ViewGroup {

    /**
     * Setting it calls requestLayout, so both passes run again with the new cap; the default
     * Int.MAX_VALUE means no practical limit.
     */
    var maxRows: Int = Int.MAX_VALUE
        set(rows) {
            field = rows
            requestLayout()
        }

    /**
     * Read only in onLayout, and it takes effect only when maxRows is 1.
     */
    private var showEllipsisOnOverflow: Boolean = false // 是否显示省略号标签

    /**
     * Gap in pixels between rows, truncated with toInt wherever it is added.
     */
    private var verticalSpacing: Float = 0F

    /**
     * Gap in pixels added after each child in a row, including the last one.
     */
    private var horizontalSpacing: Float = 0F

    /**
     * While this is true and the option is on, each onLayout pass stops before it places any
     * child.
     */
    var isShow = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The spacing defaults are 3dp, converted to pixels by dp2px.
        context.theme.obtainStyledAttributes(attrs, R.styleable.common_flowLayout, 0, 0).apply {
            try {
                // This assignment goes through the setter, so it also calls requestLayout during
                // construction.
                maxRows =
                    getInt(
                        R.styleable.common_flowLayout_common_maxLines,
                        Int.MAX_VALUE
                    )
                showEllipsisOnOverflow =
                    getBoolean(
                        R.styleable.common_flowLayout_common_showEllipsisOnOverflow,
                        false
                    )
                verticalSpacing =
                    getDimension(
                        R.styleable.common_flowLayout_common_childVerticalMargin,
                        3.dp2px.toFloat()
                    )
                horizontalSpacing =
                    getDimension(
                        R.styleable.common_flowLayout_common_childHorizontalMargin,
                        3.dp2px.toFloat()
                    )
            } finally {
                // Calling recycle in finally returns the TypedArray even when a read throws.
                recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var currentLineWidth = 0
        var currentLineHeight = 0
        // Here lines counts rows starting from 1, while onLayout counts wraps starting from 0.
        var lines = 1

        // Uses the spec size whatever its mode.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var usedHeight = paddingTop

        for (i in 0 until childCount) {
            val child = getChildAt(i)

            if (child.visibility != View.GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec)

                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight

                // The currentLineWidth > 0 guard keeps a child wider than maxWidth on a row of its
                // own. Example: with maxWidth 100, gap 3 and widths 40 then 60, the row is 43
                // wide, and 43 + 60 + 3 = 106 > 100, so the 60 starts row 2.
                if (currentLineWidth > 0 && currentLineWidth + childWidth + horizontalSpacing.toInt() > maxWidth) {
                    // 新行
                    usedHeight += currentLineHeight + verticalSpacing.toInt()
                    lines++
                    currentLineHeight = childHeight
                    // The new row starts without a trailing gap; the gap is added only when
                    // another child joins the row.
                    currentLineWidth = childWidth
                } else {
                    currentLineWidth += childWidth + horizontalSpacing.toInt()
                    currentLineHeight = Math.max(currentLineHeight, childHeight)
                }

                // When this breaks, usedHeight already includes the gap below the last allowed
                // row.
                if (lines > maxRows) {
                    break
                }
            }
        }

        // On overflow the height covers the rows shown, without the gap after the last of them.
        // With rows of 30, a gap of 3 and maxRows 2: 30 + 3 + 30 = 63 plus padding.
        val measuredHeight = if (lines <= maxRows) {
            // 如果行数小于等于最大行数，重计算高度
            usedHeight + currentLineHeight + paddingBottom
        } else {
            // 如果行数超过最大行数，按已显示各行的高度计算
            usedHeight - verticalSpacing.toInt() + paddingBottom
        }

        // The width always takes the spec size, so with wrap_content the layout fills the width it
        // is offered.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            measuredHeight
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var currentLineWidth = 0
        var currentLineHeight = 0
        var lines = 0

        // This width comes from the assigned bounds, not the measure spec, so rows match onMeasure
        // only when the two widths agree.
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = paddingLeft
        var y = paddingTop
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) {
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight

                if (currentLineWidth > 0 && currentLineWidth + childWidth + horizontalSpacing.toInt() > maxWidth) {
                    // 新行
                    //通知显示
                    if (lines == 0 && maxRows == 1 && showEllipsisOnOverflow) {
                        // Runs only on the first wrap when one row is allowed. The overflow view
                        // gets the previous child's width and the current child's height.
                        val lastView = getChildAt(i - 1)
                        val viewTv= View.inflate(context,
                            R.layout.common_add_omit,null)
                        viewTv.measure(
                            MeasureSpec.makeMeasureSpec(lastView.measuredWidth, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY))

                        // Example: with maxWidth 100, row width 86 and an overflow view 20 wide,
                        // 106 > 100, so the view takes the last child's slot and replaces it at
                        // i-1. Otherwise it sits after the row and is appended last.
                        if(currentLineWidth+viewTv.measuredWidth>maxWidth){

                            // x already points past the last child's trailing gap, so stepping
                            // back by its width plus the gap reaches that child's left edge.
                            viewTv.layout(
                                x - lastView.measuredWidth-horizontalSpacing.toInt(), y,
                                x  - horizontalSpacing.toInt(), y + childHeight
                            )
                            removeViewAt(i-1)
                            addView(viewTv,i-1)

                        }else{
                            viewTv.layout(
                                x, y,
                                x +  lastView.measuredWidth, y + childHeight
                            )
                            addView(viewTv)
                        }
                        // This is set before the isShow check below, so the current child is not
                        // placed.
                        isShow=true
                    }

                    x = paddingLeft
                    y += currentLineHeight + verticalSpacing.toInt()
                    currentLineWidth = childWidth
                    currentLineHeight = childHeight
                    lines++

                } else {
                    // 行高取当前是一行中最高的那个view
                    currentLineWidth += childWidth + horizontalSpacing.toInt()
                    currentLineHeight = Math.max(currentLineHeight, childHeight)
                }

                // Here lines counts wraps, so with maxRows 2 this breaks only when a child starts
                // a fourth row.
                if (lines > maxRows) {
                    break
                }

                if (showEllipsisOnOverflow && isShow) {
                    break
                }

                // Each child keeps its own height, so shorter children line up at the top of the
                // row.
                child.layout(x, y, x + childWidth, y + childHeight)
                x += childWidth + horizontalSpacing.toInt()

                if (currentLineWidth == 0) {
                    lines++
                    currentLineWidth = childWidth
                    currentLineHeight = childHeight
                }
            }

        }
    }

    override fun removeAllViews() {
        // Clearing the flag lets the next layout place children again and add a new overflow view.
        isShow = false
        super.removeAllViews()
    }

}
