/*
 * Horizontal scroll container that swaps its superclass's private scroller for its own
 * OverScroller and drives scrolling from it in computeScroll. A separate method animates scrollX
 * with an ObjectAnimator, capped at the content overflow width.
 */
package com.elvatro.common.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.OverScroller

/***
 * 自定义滑动的View
 */

class SlowScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.horizontalScrollViewStyle
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val customScroller: OverScroller = OverScroller(context)

    init {
        // 通过反射获取并修改 mScroller 成员变量
        val field = HorizontalScrollView::class.java.getDeclaredField("mScroller")
        // The mScroller field is private to HorizontalScrollView, so access must be opened before
        // the value can be replaced.
        field.isAccessible = true
        field.set(this, customScroller)
    }

    // 自定义滚动到指定位置的方法
    fun customSmoothScrollTo(scrollX: Int) {
        // 检查传入的滚动位置是否小于等于总宽度
        val maxScrollX = getChildAt(0)?.let { it.width - width } ?: 0
        // For example, a 1500-pixel child in a 1000-pixel view gives a maximum of 500, so a
        // request for 800 becomes 500; with no child the cap is 0.
        val finalScrollX = scrollX.coerceAtMost(maxScrollX)
        // 如果传入的滚动位置小于等于总宽度，则滚动到指定宽度；否则，滚动到最大值
        if (finalScrollX <= maxScrollX) {
            val objectAnimator = ObjectAnimator.ofInt(this, "scrollX", finalScrollX)
            // Sets the scrollX property directly over 500 ms and does not use the scroller.
            objectAnimator.duration = 500
            objectAnimator.start()
        }
    }

    override fun computeScroll() {
        // True while a scroll is still running; postInvalidate triggers another redraw, which
        // calls computeScroll again until the scroll finishes.
        if (customScroller.computeScrollOffset()) {
            val finalX = customScroller.currX
            val finalY = customScroller.currY
            scrollTo(finalX, finalY)
            postInvalidate()
        }
    }
}
