package com.elvatro.live.floating

import android.view.WindowManager

/**
 * Keeps the one floating live window of the app; dismissWindow takes it off the screen and ends
 * its stream.
 */
class FloatWindowManager private constructor() {
    private var floatView: FloatLiveView? = null

    fun dismissWindow() {
        val view = floatView ?: return
        floatView = null
        view.endLive()
        if (view.isAttachedToWindow) {
            (view.context.applicationContext.getSystemService("window") as WindowManager).removeView(view)
        }
    }

    companion object {
        private val INSTANCE by lazy { FloatWindowManager() }

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
