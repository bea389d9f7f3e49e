/*
 * Routes each message passed to handleMessage through HookActivityThread and decides what happens
 * to any exception that call throws. Either the exception goes to the handleIgnoreException lambda
 * and the message counts as handled, or it is wrapped in ActivityThreadException and thrown.
 * AssemblyException supplies the rules: a whitelisted frame or an all-system stack allows
 * swallowing, and certain asset-loading frames and causes force a rethrow. The constructor creates
 * the HookActivityThread and passes itself to setCallback, so no separate setup call is needed.
 */
package com.elvatro.core.execption

import android.content.res.Resources
import android.os.DeadSystemException
import android.os.Handler
import android.os.Message
import android.util.AndroidRuntimeException
import android.view.WindowManager
import com.elvatro.core.execption.ex.ActivityThreadException
import com.elvatro.core.execption.ex.InstrumentationException
import com.elvatro.core.log.logPrinter

class ActivityThreadCallback(private val handleIgnoreException: (Throwable) -> Unit) :
    Handler.Callback {
    private val mActivityThread: HookActivityThread

    init {
        mActivityThread = HookActivityThread()
        mActivityThread?.setCallback(this)
    }

    /**
     * The specific RuntimeException subclasses are caught before RuntimeException so each keeps
     * its own rule. InstrumentationException is caught first and thrown as is, without wrapping.
     * Returning true tells Handler that the message has been consumed.
     */
    override fun handleMessage(msg: Message): Boolean {
        try {
            mActivityThread?.handleMessage(msg)
        } catch (e: InstrumentationException) {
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
        return true
    }

    /**
     * A NullPointerException with a LoadedApk.getAssets or AssetManager.getResourceValue frame
     * anywhere in its cause chain is always rethrown. Any other NullPointerException follows the
     * general ignore rule.
     */
    private fun handleNullPointerException(e: NullPointerException) {
        if (AssemblyException.hasStackTraceElement(
                e,
                AssemblyException.LOADED_APK_GET_ASSETS,
                AssemblyException.ASSET_MANAGER_GET_RESOURCE_VALUE
            )
        ) {
            rethrowException(e)
        } else {
            rethrowIfUnIgnore(e)
        }
    }

    /**
     * Only the cause chain below e is tested, because isCausedBy starts at the cause it is given.
     * A DeadSystemException there forces a rethrow. So does a NullPointerException cause combined
     * with a LoadedApk.getAssets frame.
     */
    private fun handleRuntimeException(e: RuntimeException) {
        val cause = e.cause
        if (AssemblyException.isCausedBy(cause, DeadSystemException::class.java)) {
            rethrowException(e)
        } else if (AssemblyException.isCausedBy(cause, NullPointerException::class.java)
            && AssemblyException.hasStackTraceElement(e, AssemblyException.LOADED_APK_GET_ASSETS)
        ) {
            rethrowException(e)
        } else {
            rethrowIfUnIgnore(e)
        }
    }

    /**
     * A swallowed exception is logged under the CatchActivityThread tag and passed to the
     * constructor's lambda. handleMessage then returns true.
     */
    private fun rethrowIfUnIgnore(e: Throwable) {
        if (AssemblyException.canIgnoreException(e)) {
            logPrinter(e, "CatchActivityThread")
            handleIgnoreException.invoke(e)
        } else {
            rethrowException(e)
        }
    }

    /**
     * The stack trace goes through Intrinsics.sanitizeStackTrace with this class's package name
     * before wrapping. The thrown wrapper carries e as its cause.
     */
    private fun rethrowException(e: Throwable) {
        Intrinsics.sanitizeStackTrace(e, this.javaClass.`package`.name)
        throw ActivityThreadException(e)
    }
}
