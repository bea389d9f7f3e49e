/*
 * A single flag gates both touch entry points of the pager. When it is off, the pager neither
 * intercepts touches from its pages nor handles its own, so the pages still get their taps and
 * code can still change the current item.
 */
package com.elvatro.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A ViewPager whose swiping between pages can be turned off; pages still change in code. */
class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var slidingEnable = true

    fun setSlidingEnable(enable: Boolean) {
        slidingEnable = enable
    }

    /**
     * When sliding is off, false is returned without calling super, so the pager's drag tracking
     * never starts.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        slidingEnable && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        slidingEnable && super.onTouchEvent(ev)
}
