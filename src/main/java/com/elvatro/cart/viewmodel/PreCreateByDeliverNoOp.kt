/*
 * Zero-argument callback that does nothing, for callers that require a function value.
 */
package com.elvatro.cart.viewmodel

internal object PreCreateByDeliverNoOp : () -> Unit {
    override fun invoke() = Unit
}
