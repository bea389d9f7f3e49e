/*
 * A finally-step callback for the recommended-count request that does nothing.
 */
package com.elvatro.cart.viewmodel

private object RecommendedNumFinallyAction : () -> Unit {
    override fun invoke() {
    }
}
