/*
 * Keeps the pager from taking over a gesture once a second finger goes down, so a pinch reaches
 * the child instead of becoming a page swipe. dispatchTouchEvent sets the lock before the super
 * call runs interception, and ACTION_UP or ACTION_CANCEL clears it.
 */
package com.elvatro.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class PhotoViewViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    var isLock = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.actionMasked) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                isLock = true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isLock = false
            }
        }

        // Returning false while locked leaves the rest of the gesture with the child.
        if (isLock) return false

        return super.onInterceptTouchEvent(ev)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        when (ev?.actionMasked) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                isLock = true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isLock = false
            }
        }

        return super.dispatchTouchEvent(ev)
    }

}
