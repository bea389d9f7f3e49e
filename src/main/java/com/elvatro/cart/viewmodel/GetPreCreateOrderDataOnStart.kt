/*
 * Empty start callback; calling invoke performs nothing and returns right away.
 */
package com.elvatro.cart.viewmodel

internal object GetPreCreateOrderDataOnStart : (() -> Unit) {
    override fun invoke() {
    }

}
