/*
 * Wraps an observer and forwards each change only when the subclass's check on the stored
 * registration version passes.
 */
package com.elvatro.core.eventBus.liveData

import androidx.lifecycle.Observer

abstract class UnStickyObserver<T>(val version: Int, private val observer: Observer<in T>) : Observer<T> {

    override fun onChanged(t: T) {
        if (isAllowChange(version)) {
            observer.onChanged(t)
        }
    }

    abstract fun isAllowChange(version: Int): Boolean
}
