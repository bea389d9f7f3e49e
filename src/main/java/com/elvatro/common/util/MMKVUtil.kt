package com.elvatro.common.util

import com.tencent.mmkv.MMKV

/**
 * The app's key-value store (MMKV's default instance). A value is stored by its type; an enum by
 * its name; anything else as its text.
 */
object MMKVUtil {

    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    fun encode(key: String, value: Any?) {
        when (value) {
            null -> mmkv.removeValueForKey(key)
            is String -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            is Double -> mmkv.encode(key, value)
            is Enum<*> -> mmkv.encode(key, value.name)
            else -> mmkv.encode(key, value.toString())
        }
    }

    /** The string under key, or "" when there is none. */
    fun decodeString(key: String): String = mmkv.decodeString(key, "") ?: ""

    fun decodeInt(key: String, default: Int = 0) = mmkv.decodeInt(key, default)
    fun decodeLong(key: String, default: Long = 0L) = mmkv.decodeLong(key, default)
    fun decodeBool(key: String, default: Boolean = false) = mmkv.decodeBool(key, default)

    fun remove(key: String) = mmkv.removeValueForKey(key)

    /** Removes every key that starts with prefix. */
    fun removeAll(prefix: String) = mmkv.allKeys()?.filter { it.startsWith(prefix) }?.forEach { remove(it) }
}
