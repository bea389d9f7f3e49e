/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner. A result that is not an
 * owner throws ClassCastException.
 */
package com.elvatro.main.fragment.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
