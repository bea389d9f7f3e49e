/*
 * Holds the stack-trace tests that decide whether a caught exception may be swallowed or must
 * propagate. canIgnoreException and hasWhiteList walk the whole cause chain frame by frame. They
 * match each "class.method" tag by prefix against whiteList. hasStackTraceElement instead needs an
 * exact tag match, and isCausedBy compares exact exception classes. abort ends the process
 * outright.
 */
package com.elvatro.core.execption

import android.os.Process

object AssemblyException {

    const val ASSET_MANAGER_GET_RESOURCE_VALUE =
        "android.content.res.AssetManager.getResourceValue"
    const val LOADED_APK_GET_ASSETS = "android.app.LoadedApk.getAssets"

    /**
     * These prefixes are matched against class names only. The first entry is this object's own
     * package plus a dot, so frames from this package count as system frames.
     */
    private val SYSTEM_PACKAGE_PREFIXES = arrayOf(
        AssemblyException::class.java.`package`.name + ".", "java.", "android.",
        "androidx.", "dalvik.", "com.android."
    )

    /**
     * An ignorable exception returns silently. Otherwise Intrinsics.ignoreMySelf is applied to e
     * and to each of its causes with this package's name, and then e is rethrown unwrapped.
     */
    fun rethrowIfUnIgnore(e: Throwable) {
        if (canIgnoreException(e)) {
            return
        }
        var cur: Throwable? = e
        while (cur != null) {
            Intrinsics.ignoreMySelf(cur, this.javaClass.`package`.name)
            cur = cur.cause
        }
        throw e
    }

    // Ignorable when a whitelisted frame is present or every frame belongs to system code.
    fun canIgnoreException(t: Throwable?): Boolean {
        if (t == null) {
            return false
        }
        // A whitelisted frame anywhere returns true at once, even after non-system frames have
        // been seen. Otherwise the flag stays true only if every frame of every cause is a system
        // frame. A chain with no frames at all also returns true.
        var isAllSystemStackTrace = true
        var cur: Throwable? = t
        while (cur != null) {
            for (element in cur.stackTrace) {
                if (hasWhiteList(element)) {
                    return true
                }
                isAllSystemStackTrace = isAllSystemStackTrace && isSystemStackTrace(element)
            }
            cur = cur.cause
        }
        return isAllSystemStackTrace
    }

    /**
     * Performs the same walk as canIgnoreException but without the system-frame test. It only
     * answers whether a whitelisted frame exists anywhere in the chain.
     */
    fun hasWhiteList(t: Throwable?): Boolean {
        if (t == null) {
            return false
        }
        var cur: Throwable? = t
        while (cur != null) {
            for (element in cur.stackTrace) {
                if (hasWhiteList(element)) {
                    return true
                }
            }
            cur = cur.cause
        }
        return false
    }

    private fun hasWhiteList(element: StackTraceElement): Boolean {
        // Because this is a prefix test, an entry also matches longer method names. For example,
        // "android.view.View.performClick" matches a performClickInternal frame too.
        val stayTag = element.className + "." + element.methodName
        for (whitedId in whiteList) {
            if (stayTag.startsWith(whitedId)) {
                return true
            }
        }
        return false
    }

    private fun isSystemStackTrace(element: StackTraceElement): Boolean {
        val tag = element.className
        for (prefix in SYSTEM_PACKAGE_PREFIXES) {
            if (tag.startsWith(prefix)) {
                return true
            }
        }
        return false
    }

    /**
     * Unlike the whitelist check, a tag must equal one of the traces exactly. The search recurses
     * into each cause and returns false once it passes the last cause.
     */
    fun hasStackTraceElement(t: Throwable?, vararg traces: String): Boolean {
        if (t == null || traces.isEmpty()) {
            return false
        }
        for (element in t.stackTrace) {
            val tag = element.className + "." + element.methodName
            if (traces.contains(tag)) {
                return true
            }
        }
        return hasStackTraceElement(t.cause, *traces)
    }

    fun isCausedBy(t: Throwable?, vararg causes: Class<out Throwable>): Boolean {
        if (t == null) {
            return false
        }
        // Classes are compared for exact equality, so a subclass of a listed class does not match.
        // The check includes t itself, so callers that pass e.cause skip e.
        return if (!causes.contains(t::class.java)) {
            isCausedBy(t.cause, *causes)
        } else true
    }

    /**
     * Kills the current process and then calls System.exit with status 10.
     */
    fun abort(t: Throwable): Boolean {
        Process.killProcess(Process.myPid());
        System.exit(10);
        return true
    }

    /**
     * Each entry is matched as a prefix of "className.methodName". The Instrumentation$Enhancer$
     * entry holds literal dollar signs, escaped so Kotlin does not read them as templates.
     */
    private val whiteList = arrayOf(
        "android.view.View.dispatchTouchEvent",
        "android.view.View.performClickInternal",
        "android.view.View.performClick",
        "android.app.Instrumentation\$Enhancer\$.callActivityOnCreate",
        "android.app.Instrumentation.callActivityOnCreate",
        "android.app.Instrumentation.callActivityOnDestroy"
    )
}
