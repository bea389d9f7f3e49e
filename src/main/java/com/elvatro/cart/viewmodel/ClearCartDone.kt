/*
 * No-op () -> Unit callback; invoking it does nothing.
 */
package com.elvatro.cart.viewmodel

object ClearCartDone : () -> Unit {
    override fun invoke() {

    }
}
