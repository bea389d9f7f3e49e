package com.elvatro.common.util

import android.graphics.Rect
import android.view.View

/** Tells when the soft keyboard opens or closes over a screen. */
object KeyboardUtils {

    fun interface KeyboardVisibilityListener {
        fun onKeyboardVisibilityChanged(keyboardVisible: Boolean)
    }

    /**
     * Watches [rootView]'s layouts: the keyboard counts as shown while more than a sixth of the
     * window's height is covered. [listener] hears only changes, starting from hidden.
     */
    fun addKeyboardVisibilityListener(rootView: View, listener: KeyboardVisibilityListener) {
        var visible = false
        val frame = Rect()
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            rootView.getWindowVisibleDisplayFrame(frame)
            val height = rootView.rootView.height
            val nowVisible = height > 0 && height - frame.bottom > height / 6
            if (nowVisible != visible) {
                visible = nowVisible
                listener.onKeyboardVisibilityChanged(nowVisible)
            }
        }
    }
}
