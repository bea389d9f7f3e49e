/*
 * A no-argument callback that ignores its call, supplying an empty () -> Unit.
 */
package com.elvatro.store.viewmodel

object StoreMainHomeEmptyCallback : (() -> Unit) {
    override fun invoke() {

    }
}
