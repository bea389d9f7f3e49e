/*
 * A recommended-count callback that does nothing when invoked.
 */
package com.elvatro.cart.viewmodel

private object RecommendedNumNoopAction : () -> Unit {
    override fun invoke() {
    }
}
