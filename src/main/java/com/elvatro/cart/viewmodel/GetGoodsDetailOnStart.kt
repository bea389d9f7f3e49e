/*
 * No-op start callback; invoking it performs no work and touches no state.
 */
package com.elvatro.cart.viewmodel

internal object GetGoodsDetailOnStart : (() -> Unit) {
    override fun invoke() {
    }

}
