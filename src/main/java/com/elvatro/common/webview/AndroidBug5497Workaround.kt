package com.elvatro.common.webview

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 全屏/沉浸式下软键盘遮挡输入框: in a full-screen window adjustResize does nothing, so the
 * content view is shrunk to the part the keyboard leaves visible and restored when it closes.
 */
class AndroidBug5497Workaround private constructor(private val content: View) {

    private var usableHeightPrevious = 0

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener { resizeIfNeeded() }
    }

    private fun resizeIfNeeded() {
        val frame = Rect()
        content.getWindowVisibleDisplayFrame(frame)
        val usableHeight = frame.bottom
        if (usableHeight == usableHeightPrevious) return
        val fullHeight = content.rootView.height
        val keyboardHeight = fullHeight - usableHeight
        content.layoutParams.height =
            if (keyboardHeight > fullHeight / 4) usableHeight else ViewGroup.LayoutParams.MATCH_PARENT
        content.requestLayout()
        usableHeightPrevious = usableHeight
    }

    companion object {
        fun assistActivity(activity: Activity) {
            val content = activity.findViewById<FrameLayout>(android.R.id.content)?.getChildAt(0) ?: return
            AndroidBug5497Workaround(content)
        }
    }
}
