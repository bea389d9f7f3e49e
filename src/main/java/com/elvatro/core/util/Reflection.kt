package com.elvatro.core.util

import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Reads and writes fields and calls methods that aren't public, searching the class and its
 * superclasses. Every call answers null (or does nothing) where the member can't be had, so the
 * hooks that use it fall back to their next way.
 */
object Reflection {

    fun getFieldValue(obj: Any?, name: String): Any? =
        obj?.let { findField(it.javaClass) { f -> f.name == name } }?.get(obj)

    fun getFieldValue(obj: Any?, type: Class<*>?): Any? =
        if (type == null) null else obj?.let { findField(it.javaClass) { f -> f.type == type } }?.get(obj)

    fun setFieldValue(obj: Any?, name: String, value: Any?) {
        obj?.let { findField(it.javaClass) { f -> f.name == name } }?.set(obj, value)
    }

    fun getStaticFieldValue(clazz: Class<*>?, name: String): Any? =
        clazz?.let { findField(it) { f -> f.name == name } }?.get(null)

    fun invokeMethod(obj: Any?, name: String, vararg args: Any?): Any? =
        obj?.let { findMethod(it.javaClass, name, args.size) }?.invoke(obj, *args)

    fun invokeStaticMethod(clazz: Class<*>?, name: String, vararg args: Any?): Any? =
        clazz?.let { findMethod(it, name, args.size) }?.invoke(null, *args)

    private fun findField(start: Class<*>, match: (Field) -> Boolean): Field? {
        var clazz: Class<*>? = start
        while (clazz != null) {
            clazz.declaredFields.firstOrNull(match)?.let {
                return runCatching { it.apply { isAccessible = true } }.getOrNull()
            }
            clazz = clazz.superclass
        }
        return null
    }

    private fun findMethod(start: Class<*>, name: String, argCount: Int): Method? {
        var clazz: Class<*>? = start
        while (clazz != null) {
            clazz.declaredMethods.firstOrNull { it.name == name && it.parameterTypes.size == argCount }?.let {
                return runCatching { it.apply { isAccessible = true } }.getOrNull()
            }
            clazz = clazz.superclass
        }
        return null
    }
}
