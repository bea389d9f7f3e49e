/*
 * Contract shared by the log backends: four severity levels, each taking a tag, a nullable message
 * and a throwable that defaults to null.
 */
package com.elvatro.core.log

interface LogDelegate {
    fun e(tag: String, msg: String?, throwable: Throwable? = null)
    fun w(tag: String, msg: String?, throwable: Throwable? = null)
    fun i(tag: String, msg: String?, throwable: Throwable? = null)
    fun d(tag: String, msg: String?, throwable: Throwable? = null)
}
