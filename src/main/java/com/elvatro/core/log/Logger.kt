/*
 * Static facade that checks one on/off flag and passes enabled calls to a LogDelegate. Each level
 * has four overloads. The shorter ones fill in an empty tag or an empty message and all end in the
 * full tag/msg/throwable form.
 */
package com.elvatro.core.log

object Logger {
    /**
     * Starts false, so nothing reaches the delegate until setEnable(true) is called.
     */
    private var isLogEnable = false
    /**
     * Referencing the object here runs Log4jDelegate's file and logcat setup as soon as Logger
     * initialises, even while logging is disabled.
     */
    private var delegate: LogDelegate = Log4jDelegate

    @JvmStatic
    fun setEnable(isOpen: Boolean) {
        isLogEnable = isOpen
    }

    @JvmStatic
    fun e(tag: String, msg: String, throwable: Throwable? = null) {
        if (isLogEnable) delegate.e(tag, msg, throwable)
    }

    @JvmStatic
    fun e(tag: String, throwable: Throwable) = e(tag, "", throwable)

    @JvmStatic
    fun e(msg: String) = e("", msg)

    @JvmStatic
    fun e(throwable: Throwable) = e("", throwable)


    @JvmStatic
    fun w(tag: String, msg: String, throwable: Throwable? = null) {
        if (isLogEnable) delegate.w(tag, msg, throwable)
    }

    @JvmStatic
    fun w(tag: String, throwable: Throwable) = w(tag, "", throwable)

    @JvmStatic
    fun w(msg: String) = w("", msg)

    @JvmStatic
    fun w(throwable: Throwable) = w("", throwable)


    @JvmStatic
    fun i(tag: String, msg: String, throwable: Throwable? = null) {
        if (isLogEnable) delegate.i(tag, msg, throwable)
    }

    @JvmStatic
    fun i(tag: String, throwable: Throwable) = i(tag, "", throwable)

    @JvmStatic
    fun i(msg: String) = i("", msg)

    @JvmStatic
    fun i(throwable: Throwable) = i("", throwable)


    @JvmStatic
    fun d(tag: String, msg: String, throwable: Throwable? = null) {
        if (isLogEnable) delegate.d(tag, msg, throwable)
    }

    @JvmStatic
    fun d(tag: String, throwable: Throwable) = d(tag, "", throwable)

    @JvmStatic
    fun d(msg: String) = d("", msg)

    @JvmStatic
    fun d(throwable: Throwable) = d("", throwable)
}
