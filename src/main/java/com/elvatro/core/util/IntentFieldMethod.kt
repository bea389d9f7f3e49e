/*
 * Reflectively looks up Intent's declared field mExtras and BaseBundle's field mMap and method
 * unparcel once, when the object is first accessed, and makes all three accessible to callers.
 */
package com.elvatro.core.util

import android.content.Intent
import android.os.BaseBundle
import java.lang.reflect.Field
import java.lang.reflect.Method

object IntentFieldMethod {
    lateinit var mExtras: Field
    lateinit var mMap: Field
    lateinit var unparcel: Method

    init {
        try {
            mExtras = Intent::class.java.getDeclaredField("mExtras")
            mMap = BaseBundle::class.java.getDeclaredField("mMap")
            unparcel = BaseBundle::class.java.getDeclaredMethod("unparcel")
            mExtras.isAccessible = true
            mMap.isAccessible = true
            unparcel.isAccessible = true
        } catch (e: Exception) {
            // A failed lookup is only printed, so every property not yet assigned stays
            // uninitialized, and reading it later throws UninitializedPropertyAccessException.
            e.printStackTrace()
        }
    }
}
