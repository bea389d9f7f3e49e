package com.elvatro.main

import android.content.Context
import com.elvatro.core.cache.CacheToolKit
import com.elvatro.core.log.logPrinter

/**
 * Catches what no one else caught: logs it, keeps a record of it in the local crash cache, then
 * hands it on to the handler that was there before (which ends the process as usual).
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {
    private var previous: Thread.UncaughtExceptionHandler? = null

    companion object {
        private val handler by lazy { CrashHandler() }

        @JvmStatic
        fun getInstance(): CrashHandler = handler
    }

    fun init(context: Context) {
        val current = Thread.getDefaultUncaughtExceptionHandler()
        if (current === this) return
        previous = current
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            logPrinter(e, "crash")
            CacheToolKit.write("crash in ${t.name}\n${e.stackTraceToString()}")
        } catch (ignored: Throwable) {
        }
        previous?.uncaughtException(t, e)
    }
}
