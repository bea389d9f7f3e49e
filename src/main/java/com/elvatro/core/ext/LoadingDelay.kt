package com.elvatro.core.ext

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Runs [block] on the main thread after [time] milliseconds, so a loading state shown for a short
 * request does not flash.
 */
fun loadingDelay(time: Long = 500L, block: () -> Unit) {
    mainHandler.postDelayed(block, time)
}
