/*
 * Start callback whose invoke is empty, so it has no effect.
 */
package com.elvatro.cart.viewmodel

internal object GetListButtonOnStart : (() -> Unit) {
    override fun invoke() {
    }

}
