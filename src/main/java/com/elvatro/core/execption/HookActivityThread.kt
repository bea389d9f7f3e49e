/*
 * Reaches the process's ActivityThread and its main-thread Handler by reflection so that the
 * Handler's mCallback can be read, replaced or dispatched to. Construction finds the handler first
 * and then reads its current callback, so handleMessage can forward to that callback when one is
 * present and otherwise to the Handler itself.
 */
package com.elvatro.core.execption

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import com.elvatro.core.util.Reflection

@SuppressLint("PrivateApi")
class HookActivityThread {

    private val mHandler: Handler? = getHandler(currentActivityThread())
    /**
     * Declared after mHandler so that getCallback reads from a handler already resolved. It keeps
     * the callback present at construction, not any set later through setCallback.
     */
    private val mDelegate: Handler.Callback? = getCallback()

    /**
     * Answers true unless the saved callback returns false. A null msg throws whenever either
     * target is set.
     */
    fun handleMessage(msg: Message?): Boolean {
        return when {
            mDelegate != null -> mDelegate.handleMessage(msg!!)
            mHandler != null -> mHandler.handleMessage(msg!!).let { true }
            else -> true
        }
    }

    fun setCallback(callback: Handler.Callback?) {
        Reflection.setFieldValue(mHandler, "mCallback", callback)
    }

    fun getCallback(): Handler.Callback? {
        return Reflection.getFieldValue(mHandler, "mCallback") as Handler.Callback?
    }

    /**
     * Looks up the ActivityThread handler via the "mH" field, then getHandler(),
     * then a field of type ActivityThread$H.
     */
    private fun getHandler(thread: Any?): Handler? {
        if (thread == null) return null

        thread.let {
            Reflection.getFieldValue(thread, "mH") as Handler?
        }?.let { return it }

        thread.let {
            Reflection.invokeMethod(thread, "getHandler") as Handler?
        }?.let { return it }

        thread.let {
            Reflection.getFieldValue(thread, forName("android.app.ActivityThread\$H")) as Handler?
        }?.let { return it }

        return null
    }

    companion object {

        fun forName(name: String): Class<*>? {
            var clazz: Class<*>? = null
            try {
                // Returns null, after printing the trace, when the class cannot be found.
                clazz = Class.forName(name)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
            return clazz
        }

        fun currentActivityThread(): Any? {
            val clazz = forName("android.app.ActivityThread")
            val activityThread = Reflection.invokeStaticMethod(clazz, "currentActivityThread")
            if (activityThread != null) return activityThread

            return Reflection.getStaticFieldValue(clazz, "sCurrentActivityThread")
        }
    }
}
