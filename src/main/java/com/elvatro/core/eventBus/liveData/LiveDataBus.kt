/*
 * Routes values by string key to EventChannel instances kept in a concurrent map. notify and
 * postNotify reach only channels that already exist, so an event with no channel is dropped. The
 * sticky variants create the channel, keep it alive and leave the value for later observers. on
 * subscribes through version-checked wrappers that skip the value held at subscription, while
 * onSticky subscribes directly and gets that value replayed. The observer returned is the one that
 * unregister or removeObserver need.
 */
package com.elvatro.core.eventBus.liveData

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap

object LiveDataBus {

    private val handler = Handler(Looper.getMainLooper())
    private val bus = ConcurrentHashMap<String, EventChannel<Any?>>()

    private fun with(key: String): EventChannel<Any?> {
        return bus.getOrPut(key) { EventChannel(key) }
    }

    fun notify(key: String, value: Any? = null) {
        bus[key]?.let {
            it.setValue(value)
        }
    }

    fun stickyNotify(key: String, value: Any? = null) {
        val channel = with(key)
        channel.isKeepAlive = true
        channel.setValue(value)
    }

    fun postNotify(key: String, value: Any? = null) {
        bus[key]?.let {
            it.postValue(value)
        }
    }

    fun postStickyNotify(key: String, value: Any? = null) {
        val channel = with(key)
        channel.isKeepAlive = true
        channel.postValue(value)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> on(key: String, owner: LifecycleOwner, observer: Observer<T>): Observer<Any?> {
        return with(key).unStickyObserver(owner) { t ->
            convert(t, observer)
        } as Observer<Any?>
    }

    fun <T> onSticky(key: String, owner: LifecycleOwner, observer: Observer<T>): Observer<Any?> {
        val observer = Observer<Any?> { t ->
            convert(t, observer)
        }
        with(key).observe(owner, observer)
        return observer
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> on(key: String, observer: Observer<T>): Observer<Any?> {
        return with(key).unStickyObserveForever(Observer { t ->
            convert(t, observer)
        }) as Observer<Any?>
    }

    fun <T> onSticky(key: String, observer: Observer<T>): Observer<Any?> {
        val observer = Observer<Any?> { t ->
            convert(t, observer)
        }
        with(key).observeForever(observer)
        return observer
    }

    fun removeObserver(observer: Observer<Any?>) {
        // The key extension always reads as empty text, so the else branch runs and removes the
        // observer from each channel. That can drop channels left empty.
        if (observer.key.isNotEmpty()) {
            bus[observer.key]?.removeObserver(observer)
        } else {
            bus.forEach { (_, channel) ->
                channel.removeObserver(observer)
            }
        }
    }

    fun removeChannel(key: String) {
        val channel = bus[key]
        channel?.removeObservers()

        // Removal waits for the main thread and happens only if the channel still has no
        // observers. remove(key, channel) leaves the entry alone if the key now maps to another
        // channel.
        handler.post {
            if (channel != null && !channel.hasObservers()) bus.remove(key, channel)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> convert(t: Any?, observer: Observer<T>) {
        // Any exception thrown by the observer is passed on to the caller.
        try {
            observer.onChanged(t as T?)
        } catch (ex: Exception) {
            throw ex
        }
    }
}
