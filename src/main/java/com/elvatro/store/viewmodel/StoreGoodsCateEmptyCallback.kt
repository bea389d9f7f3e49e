/*
 * Callback object with an empty invoke, usable where a () -> Unit handler is required.
 */
package com.elvatro.store.viewmodel

object StoreGoodsCateEmptyCallback : (() -> Unit) {
    override fun invoke() {

    }
}
