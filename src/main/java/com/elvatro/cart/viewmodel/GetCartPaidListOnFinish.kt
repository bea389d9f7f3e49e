/*
 * Finish callback whose invoke has an empty body, so calling it does nothing.
 */
package com.elvatro.cart.viewmodel

internal object GetCartPaidListOnFinish : (() -> Unit) {
    override fun invoke() {
    }

}
