/*
 * Empty completion callback; calling it does nothing.
 */
package com.elvatro.cart.viewmodel

object ConfigDone : () -> Unit {
    override fun invoke() {

    }
}
