package com.elvatro.core.util

import com.orhanobut.logger.Logger

/**
 * e and w each also have a one-argument overload; a call with only a message picks that overload
 * over the two-parameter form with a default.
 */
object LoggerUtil {
    /**
     * 打印错误日志
     * @param msg   日志的内容
     * @param throwable 异常
     */
    fun e(msg: String, throwable: Throwable? = null) {
        Logger.e(msg, throwable)
    }

    /**
     * 打印错误日志
     * @param msg   日志的内容
     */
    fun e(msg: String) {
        Logger.e(msg)
    }

    /**
     * 打印调试日志
     * @param msg   日志的内容
     */
    fun d(msg: String) {
        Logger.d(msg)
    }

    /**
     * 打印警告日志
     * @param msg   日志的内容
     * @param throwable 异常
     */
    fun w(msg: String, throwable: Throwable? = null) {
        Logger.w(msg, throwable)
    }

    fun w(msg: String) {
        Logger.w(msg)
    }

    fun i(msg: String) {
        Logger.i(msg)
    }

    fun v(msg: String) {
        Logger.v(msg)
    }

    fun json(json: String) {
        Logger.json(json)
    }

}
