package com.elvatro.cart.viewmodel

/**
 * No-op dialog action; invoking it has no effect.
 */
internal object PreCreateOrderDialogAction2 : (() -> Unit) {
    override fun invoke() {
    }

}
