/*
 * Serves as the default uncaught-exception handler and as the sink for exceptions that the hooks
 * swallow. An exception reaching uncaughtException is first unwrapped from the hook wrapper types.
 * A main-thread crash is logged, saved locally, passed to any earlier handler, and then the
 * process is ended. Crashes on other threads take the same path as swallowed exceptions. Those are
 * recorded as fatal through AGConnectCrash and written to a DiskLruCache entry, with writes
 * serialized on this object.
 */
package com.elvatro.core.execption

import android.os.Looper
import com.huawei.agconnect.crash.AGConnectCrash
import com.jakewharton.disklrucache.DiskLruCache
import com.elvatro.core.cache.CacheToolKit
import com.elvatro.core.execption.ex.ActivityThreadException
import com.elvatro.core.execption.ex.InstrumentationException
import com.elvatro.core.execption.ex.MainLoopException
import com.elvatro.core.log.logPrinter
import java.io.PrintWriter

object CrashWatcher : Thread.UncaughtExceptionHandler {

    /**
     * Holds the handler that was installed before this one, so that main-thread crashes still
     * reach it.
     */
    private var defaultExceptionHandler: Thread.UncaughtExceptionHandler? = null

    private var mDiskLruCache: DiskLruCache? = null

    fun installer() {
    }

    override fun uncaughtException(t: Thread, originE: Throwable) {
        // Unwrap exceptions rethrown by the hooks to report the original cause.
        val e = if (originE is ActivityThreadException ||
            originE is MainLoopException ||
            originE is InstrumentationException
        ) {
            // Only one wrapper level is removed. A wrapper without a cause is reported as itself.
            originE.cause ?: originE
        } else {
            originE
        }
        // The main thread is identified through the main Looper. A crash on any other thread is
        // recorded but does not end the process here.
        if (t == Looper.getMainLooper().thread) {
            logPrinter(e, "Watch-UI-Thread")
            safeStoreLogToLocal(e)

            val defaultExceptionHandler = this.defaultExceptionHandler
            if (defaultExceptionHandler != null) {
                defaultExceptionHandler.uncaughtException(t, e)
            }

            // The process is ended here even when the earlier handler returns normally.
            AssemblyException.abort(e)
        } else {
            logPrinter(e, "Watch-Sub-Thread")
            handleIgnoreException(e)
        }
    }

    private fun bindUncaughtExceptionHandler() {
        val callback = Thread.getDefaultUncaughtExceptionHandler()
        // This guard prevents this object from being stored as its own delegate. Without it, a
        // second call would make main-thread crashes recurse back into uncaughtException.
        if (callback != this) {
            defaultExceptionHandler = callback
            Thread.setDefaultUncaughtExceptionHandler(this)
        }
    }

    private fun bindActivityThreadCallback() {
        // The object is created only for its constructor's effect, and its reference is not kept.
        ActivityThreadCallback {
            handleIgnoreException(it)
        }
    }

    private fun tryCatchInstrumentation() {
        HookInstrumentation {
            handleIgnoreException(it)
        }
    }

    private fun tryCatchMainLooper() {
        SafeMainLooper {
            handleIgnoreException(it)
        }
    }

    internal fun handleIgnoreException(e: Throwable) {
        // The stack trace is sanitized once, before both the remote report and the local write.
        Intrinsics.sanitizeStackTrace(e, this.javaClass.`package`.name)
        AGConnectCrash.getInstance().recordFatalException(e)
        safeStoreLogToLocal(e)
    }


    /**
     * Any failure while writing the log is printed and dropped, so storing a log never throws out
     * of the crash path.
     */
    private fun safeStoreLogToLocal(ex: Throwable) {
        try {
            synchronized(this) {
                storeLogToLocal(ex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun storeLogToLocal(ex: Throwable?) {
        // The cache is opened lazily on first use. Callers hold the lock on this object, so two
        // threads cannot open it at once.
        if (mDiskLruCache == null) {
            mDiskLruCache = CacheToolKit.openCrashLogCache()
        }
        val key = CacheToolKit.fileNameGenerator()
        // Each crash gets a new entry keyed by fileNameGenerator. Value index 0 holds the device
        // info followed by every throwable in the cause chain, each ending with CRLF.
        val editor = mDiskLruCache!!.edit(key)
        val outputStream = editor.newOutputStream(0)
        val writer = PrintWriter(outputStream)
        writer.println(DeviceInfo.getDeviceInfo())
        var cur: Throwable? = ex
        while (cur != null) {
            cur.printStackTrace(writer)
            writer.append("\r\n")
            cur = cur.cause
        }
        writer.flush()
        writer.close()
        // The writer is closed before commit so that all text reaches the entry first.
        editor.commit()
    }

}
