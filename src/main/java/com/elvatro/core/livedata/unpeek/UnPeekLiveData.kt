package com.elvatro.core.livedata.unpeek

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData for events: an observer gets only the values set after it starts observing, never
 * the last one again (no sticky delivery on subscribe or on configuration change).
 */
open class UnPeekLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    private val wrappers = HashMap<Observer<in T>, Observer<in T>>()

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
        super.removeObserver(wrapper)
    }

    private fun wrap(observer: Observer<in T>): Observer<in T> {
        val startVersion = version
        return wrappers.getOrPut(observer) {
            Observer { if (version > startVersion) observer.onChanged(it) }
        }
    }
}
