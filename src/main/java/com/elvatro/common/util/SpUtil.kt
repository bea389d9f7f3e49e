/*
 * Reads and writes single values in private SharedPreferences files through the application
 * context. The typed getter or putter is picked from the runtime type of the default or the value.
 * The shorter forms use the key as both the file name and the preference key.
 */
package com.elvatro.common.util

import android.content.Context

import com.elvatro.core.base.BaseApp

object SpUtil {

    const val ORDERPRESALE = "ORDERPRESALE"
    const val COMPLAINT_FILE = "elvatro_file"
    const val APPCONFIG = "APPCONFIG"

    /**
     * The empty-string default selects the String branch.
     */
    fun getSpValue(key: String) = getSpValue(key, key, "")

    fun <T> putSpValue(key: String, value: T) {
        putSpValue(key, key, value)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getSpValue(filename: String, key: String, defaultValue: T): T {
        return BaseApp.appContext.getSharedPreferences(filename, Context.MODE_PRIVATE).run {
            // The default decides the getter: getSpValue(APPCONFIG, "x", 0) calls getInt. A null
            // default matches no branch and throws, and a stored value of a different type makes
            // the typed getter throw.
            when (defaultValue) {
                is Boolean -> this.getBoolean(key, defaultValue)
                is String -> this.getString(key, defaultValue)
                is Int -> this.getInt(key, defaultValue)
                is Long -> this.getLong(key, defaultValue)
                is Float -> this.getFloat(key, defaultValue)
                is Set<*> -> this.getStringSet(key, defaultValue as Set<String>)
                else -> throw IllegalArgumentException("Unrecognized default value $defaultValue")
            } as T
        }
    }

    fun <T> putSpValue(filename: String, key: String, value: T) {
        BaseApp.appContext.getSharedPreferences(filename, Context.MODE_PRIVATE).edit().apply {
            // An unsupported or null value throws before commit, so nothing is written. commit
            // writes synchronously, and its success result is ignored.
            when (value) {
                is Boolean -> putBoolean(key, value)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is Set<*> -> putStringSet(key, value as Set<String>)
                else -> throw UnsupportedOperationException("Unrecognized value $value")
            }
        }.commit()
    }

    fun removeSpValue(filename: String, key: String) {
        BaseApp.appContext.getSharedPreferences(filename, Context.MODE_PRIVATE).edit().run { this.remove(key).commit() }
    }

    fun clearSpValue(filename: String) {
        BaseApp.appContext.getSharedPreferences(filename, Context.MODE_PRIVATE).edit().run {
            this.clear().commit()
        }
    }
}
