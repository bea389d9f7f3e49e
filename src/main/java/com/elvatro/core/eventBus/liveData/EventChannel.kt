/*
 * A LiveData channel bound to one bus key that counts each value set and tracks the observers
 * registered through it. The version count lets the unsticky wrappers skip the value already held
 * when they attach and receive only later ones. When observers are removed and the channel is not
 * kept alive, it asks LiveDataBus to drop it.
 */
package com.elvatro.core.eventBus.liveData

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

class EventChannel<T>(val key: String) : MutableLiveData<T>() {
    var isKeepAlive = false
    private val observers = arrayListOf<Observer<in T>>()
    internal val lastVersion = AtomicInteger()

    /**
     * postValue ends in setValue on the main thread, so posted values are counted too.
     */
    override fun setValue(value: T) {
        lastVersion.incrementAndGet()
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        observer.key = key
        observers.add(observer)
        super.observe(owner, observer)
    }

    override fun observeForever(observer: Observer<in T>) {
        observer.key = key
        observers.add(observer)
        super.observeForever(observer)
    }

    fun unStickyObserver(owner: LifecycleOwner, observer: Observer<in T>): Observer<in T> {
        val unStickObserver = buildObserver(observer)
        observe(owner, unStickObserver)
        return unStickObserver
    }

    fun unStickyObserveForever(observer: Observer<in T>): Observer<in T> {
        val unStickObserver = buildObserver(observer)
        observeForever(unStickObserver)
        return unStickObserver
    }

    private fun buildObserver(observer: Observer<in T>): Observer<in T> {
        val version = lastVersion.get()
        val unStickObserver = object : UnStickyObserver<T>(version, observer) {
            // Example: a wrapper registered when lastVersion is 3 sees 3 < 3 false on the replay
            // of the held value and skips it. The next setValue makes it 4, and every later value
            // passes.
            override fun isAllowChange(version: Int): Boolean {
                return version < lastVersion.get()
            }
        }
        return unStickObserver
    }

    override fun removeObserver(observer: Observer<in T>) {
        super.removeObserver(observer)
        observers.remove(observer)
        removeChannelIfNeeded()
    }

    override fun removeObservers(owner: LifecycleOwner) {
        super.removeObservers(owner)
        observers.clear()
        removeChannelIfNeeded()
    }

    private fun removeChannelIfNeeded() {
        if (isKeepAlive) {
            return
        }
        if (hasObservers()) {
            return
        }
        LiveDataBus.removeChannel(key)
    }

    /**
     * Detaches the tracked observers through super, without the channel-removal check, so
     * LiveDataBus.removeChannel can call it without calling back into itself.
     */
    fun removeObservers() {
        observers.forEach {
            super.removeObserver(it)
        }
        observers.clear()
    }
}
