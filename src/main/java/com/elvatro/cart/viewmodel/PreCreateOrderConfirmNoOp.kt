/*
 * Confirm callback with an empty invoke, so confirming triggers no action.
 */
package com.elvatro.cart.viewmodel

internal object PreCreateOrderConfirmNoOp : (() -> Unit) {
    override fun invoke() {
    }

}
