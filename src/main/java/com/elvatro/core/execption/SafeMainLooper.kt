/*
 * Keeps the main thread running after exceptions by posting a task that enters a nested
 * Looper.loop() inside a try block again and again, so a throwing message ends only the current
 * loop call. Each exception is sorted. Ignorable ones are logged and passed to the callback, and
 * the loop is entered again. ActivityThreadException passes through unchanged. The rest, including
 * asset-loading null pointers and dead-system causes, are wrapped in MainLoopException with this
 * package's frames removed and escape the posted task.
 */
package com.elvatro.core.execption

import android.content.res.Resources
import android.os.DeadSystemException
import android.os.Handler
import android.os.Looper
import android.util.AndroidRuntimeException
import android.view.WindowManager
import com.elvatro.core.execption.ex.ActivityThreadException
import com.elvatro.core.execption.ex.MainLoopException
import com.elvatro.core.log.logPrinter
import java.util.concurrent.atomic.AtomicBoolean

internal class SafeMainLooper(private val handleIgnoreException: (Throwable) -> Unit) {

    /**
     * Set when the posted task starts; after that, tryCatchMainLooper posts nothing.
     */
    private val isCaughtMainLooper = AtomicBoolean()

    init {
        tryCatchMainLooper()
    }

    private fun tryCatchMainLooper() {
        if(isCaughtMainLooper.get()) return
        // The task runs inside the main thread's own loop, so the Looper.loop() it calls nests and
        // serves all later main-thread messages.
        Handler(Looper.getMainLooper()).post {
            isCaughtMainLooper.set(true)
            // Re-enter the main loop after every handled exception
            while (true) safeEventLooper()
        }
    }

    private fun safeEventLooper() {
        try {
            Looper.loop()
        } catch (e: ActivityThreadException) {
            // Rethrown as is, without wrapping or frame stripping.
            throw e
        } catch (e: NullPointerException) {
            handleNullPointerException(e)
        } catch (e: IllegalArgumentException) {
            rethrowIfUnIgnore(e)
        } catch (e: AndroidRuntimeException) {
            rethrowIfUnIgnore(e)
        } catch (e: Resources.NotFoundException) {
            rethrowIfUnIgnore(e)
        } catch (e: WindowManager.BadTokenException) {
            rethrowIfUnIgnore(e)
        } catch (e: RuntimeException) {
            handleRuntimeException(e)
        } catch (e: Throwable) {
            rethrowException(e)
        }
    }


    private fun handleNullPointerException(e: NullPointerException) {
        if (AssemblyException.hasStackTraceElement(e, "android.content.res.AssetManager.getResourceValue",
                        "android.app.LoadedApk.getAssets")) {
            rethrowException(e)
        } else {
            rethrowIfUnIgnore(e)
        }
    }

    private fun handleRuntimeException(e: RuntimeException) {
        val cause = e.cause
        when {
            AssemblyException.isCausedBy(cause, DeadSystemException::class.java) -> rethrowException(e)
            AssemblyException.isCausedBy(cause, NullPointerException::class.java)
                    && AssemblyException.hasStackTraceElement(e, "android.app.LoadedApk.getAssets") -> rethrowException(e)
            else -> rethrowIfUnIgnore(e)
        }
    }

    /**
     * Returning normally lets the while loop re-enter Looper.loop().
     */
    private fun rethrowIfUnIgnore(e: Throwable) {
        if (AssemblyException.canIgnoreException(e)) {
            logPrinter(e, "CatchMainLooper")
            handleIgnoreException(e)
        } else {
            rethrowException(e)
        }
    }


    private fun rethrowException(e: Throwable): Nothing {
        Intrinsics.sanitizeStackTrace(e, javaClass.`package`.name)
        throw MainLoopException(e)
    }


}
