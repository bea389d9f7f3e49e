/*
 * Strips stack frames whose class names start with a given prefix from a throwable and from each
 * cause in its chain. It edits them in place and returns the same instance.
 */
package com.elvatro.core.execption

object Intrinsics {

    fun <T : Throwable?> sanitizeStackTrace(e: T, classNameToDrop: String): T {

        var throwable: Throwable? = e
        while (throwable != null) {
            ignoreMySelf(throwable, classNameToDrop)
            throwable = throwable.cause
        }
        return e
    }


    fun <T : Throwable?> ignoreMySelf(throwable: T, clazz: Class<*>): T {
        return ignoreMySelf(throwable, clazz.name)
    }

    fun <T : Throwable?> ignoreMySelf(throwable: T, classNameToDrop: String): T {

        val stackTrace = throwable?.stackTrace
        if (stackTrace == null) {
            return throwable
        } else {
            val list = stackTrace.toMutableList()
            val out = list.listIterator()
            while (out.hasNext()) {
                // Prefix match: dropping "com.elvatro.core.execption" also drops frames from
                // classes in its ex subpackage.
                if (out.next().className.startsWith(classNameToDrop)) {
                    out.remove()
                }
            }
            // The stack trace is written back only when a frame was removed.
            if (stackTrace.size != list.size) {
                throwable?.stackTrace = list.toTypedArray()
            }
            return throwable
        }
    }
}
