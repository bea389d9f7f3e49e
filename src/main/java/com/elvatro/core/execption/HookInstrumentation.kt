/*
 * Swaps the current ActivityThread's Instrumentation for a cglib-generated subclass whose calls
 * all land in intercept, which forwards them to the saved original and sorts what they throw.
 * Exceptions that AssemblyException.canIgnoreException accepts are logged, handed to the
 * handleIgnoreException callback and swallowed with a null result. The rest, and some
 * asset-loading and dead-system failures in every case, are rethrown as InstrumentationException
 * with this package's frames stripped. onException calls get their own handling before this
 * sorting.
 */
package com.elvatro.core.execption

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Instrumentation
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ContentProvider
import android.content.res.Resources
import android.os.Bundle
import android.os.DeadSystemException
import android.util.AndroidRuntimeException
import android.view.WindowManager
import com.android.cglib.proxy.Enhancer
import com.android.cglib.proxy.MethodInterceptor
import com.android.cglib.proxy.MethodProxy
import com.elvatro.core.base.BaseApp
import com.elvatro.core.execption.ex.InstrumentationException
import com.elvatro.core.log.logPrinter
import com.elvatro.core.util.Reflection
import java.lang.reflect.InvocationTargetException

@SuppressLint("PrivateApi")
internal class HookInstrumentation(private val handleIgnoreException: (Throwable) -> Unit) : Instrumentation(), MethodInterceptor {

    private var mDelegate: Instrumentation

    init {
        val thread = HookActivityThread.currentActivityThread()
        // Read before the field is overwritten on the next line, so mDelegate keeps the platform's
        // instance.
        mDelegate = Reflection.getFieldValue(thread, "mInstrumentation") as Instrumentation
        Reflection.setFieldValue(thread, "mInstrumentation", getProxy(Instrumentation::class.java))
    }

    private fun getProxy(clazz: Class<out Instrumentation>): Instrumentation {
        val enhancer = Enhancer(BaseApp.appContext)
        enhancer.setSuperclass(clazz)
        enhancer.setInterceptor(this)
        return enhancer.create() as Instrumentation
    }

    override fun onException(obj: Any?, e: Throwable?) = super.onException(obj, e)

    /**
     * The narrower catches must stay above the RuntimeException one, since Kotlin takes the first
     * matching clause and those types extend RuntimeException. The result is null whenever an
     * exception is swallowed.
     */
    override fun intercept(obj: Any?, args: Array<Any>?, methodProxy: MethodProxy?): Any? {
        try {
            return when {
                "onException" == methodProxy?.getMethodName() -> onExceptionHandle(args, methodProxy)
                else -> methodProxy?.invokeSuper(mDelegate, args)
            }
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
        } catch (e: InvocationTargetException) {
            rethrowIfUnIgnore(e.targetException ?: e)
        } catch (e: Throwable) {
            rethrowException(e)
        }
        return null
    }

    /**
     * Arguments are (target, throwable), as in Instrumentation.onException. If the original does
     * not report the exception as handled, it still counts as handled for receivers, providers and
     * services. For any other target the throwable is thrown here and then sorted by intercept's
     * catch clauses.
     */
    private fun onExceptionHandle(args: Array<Any>?, methodProxy: MethodProxy?): Any {
        val targetObj = args?.get(0)
        val throwable = args?.get(1) as Throwable
        val isCaught = methodProxy?.invokeSuper(mDelegate, args) as Boolean
        when {
            isCaught -> return true
            targetObj is BroadcastReceiver -> return true
            targetObj is ContentProvider -> return true
            targetObj is Service -> return true
        }
        throw throwable
    }

    private fun handleNullPointerException(e: NullPointerException) {
        // Null pointers raised in asset loading are always rethrown; other null pointers may be
        // swallowed.
        if (AssemblyException.hasStackTraceElement(e, "android.app.LoadedApk.getAssets",
                        "android.content.res.AssetManager.getResourceValue")) {
            rethrowException(e)
        } else {
            rethrowIfUnIgnore(e)
        }
    }

    private fun handleRuntimeException(e: RuntimeException) {
        val cause = e.cause
        when {
            // A dead system server cause is never swallowed.
            AssemblyException.isCausedBy(cause, DeadSystemException::class.java) -> rethrowException(e)
            AssemblyException.isCausedBy(cause, NullPointerException::class.java)
                    && AssemblyException.hasStackTraceElement(e, "android.app.LoadedApk.getAssets") -> rethrowException(e)

            else -> rethrowIfUnIgnore(e)
        }
    }

    private fun rethrowIfUnIgnore(e: Throwable) {
        if (AssemblyException.canIgnoreException(e)) {
            logPrinter(e, "CatchInstrumentation")
            handleIgnoreException(e)
        } else {
            rethrowException(e)
        }
    }

    private fun rethrowException(e: Throwable): Nothing {
        Intrinsics.sanitizeStackTrace(e, javaClass.`package`.name)
        throw InstrumentationException(e)
    }


    /**
     * Exceptions from activity creation on this object go to the callback without logging or the
     * canIgnoreException check, and they are never rethrown.
     */
    override fun callActivityOnCreate(activity: Activity, icicle: Bundle?) {
        try {
            super.callActivityOnCreate(activity, icicle)
        } catch (e: Exception) {
            handleIgnoreException(e)
        }

    }
}
