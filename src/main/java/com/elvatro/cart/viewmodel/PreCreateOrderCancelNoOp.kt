package com.elvatro.cart.viewmodel

/**
 * Another no-op action, identical to PreCreateOrderConfirmNoOp.
 */
internal object PreCreateOrderCancelNoOp : (() -> Unit) {
    override fun invoke() {
    }

}
