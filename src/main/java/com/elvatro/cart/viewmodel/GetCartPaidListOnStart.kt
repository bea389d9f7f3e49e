/*
 * Start callback with an empty invoke, so running it changes no state.
 */
package com.elvatro.cart.viewmodel

internal object GetCartPaidListOnStart : (() -> Unit) {
    override fun invoke() {
    }

}
