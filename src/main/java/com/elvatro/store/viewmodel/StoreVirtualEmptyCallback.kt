/*
 * Object implementing () -> Unit with an empty body, used as a no-op callback.
 */
package com.elvatro.store.viewmodel

object StoreVirtualEmptyCallback : () -> Unit {
    override fun invoke() {

    }
}
