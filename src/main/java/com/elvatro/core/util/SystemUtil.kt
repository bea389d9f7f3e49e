/*
 * Returns the name of the running process: on API 28 and above through Application.getProcessName,
 * on older versions by reflectively calling ActivityThread's currentProcessName.
 */
package com.elvatro.core.util

import android.app.Application
import android.os.Build

object SystemUtil {
    fun getCurrentProcessName(): String? {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName()
        } else {
            try {
                var clazz = Class.forName("android.app.ActivityThread", false, Application::class.java.getClassLoader())
                var method = clazz.getDeclaredMethod("currentProcessName")
                method.setAccessible(true)
                // The method is static, so it is invoked with a null receiver; a failure or a
                // non-String result falls through to null.
                var result : Any = method.invoke(null)
                if (result is String) {
                    return result
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return null
    }
}
