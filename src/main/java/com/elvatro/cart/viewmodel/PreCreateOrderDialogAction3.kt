package com.elvatro.cart.viewmodel

/**
 * Another no-op action, identical to PreCreateOrderDialogAction2.
 */
internal object PreCreateOrderDialogAction3 : (() -> Unit) {
    override fun invoke() {
    }

}
