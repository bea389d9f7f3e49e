/*
 * Extensions for unregistering bus observers and tagging them with keys.
 */
@file:JvmName("LiveDataBusKt")

package com.elvatro.core.eventBus.liveData

import androidx.lifecycle.Observer

inline fun Observer<Any?>.unregister() {
    LiveDataBus.removeObserver(this)
}

/**
 * Reads give empty text and writes are ignored.
 */
var Observer<*>.key: String
    get() = ""
    set(value) {}
