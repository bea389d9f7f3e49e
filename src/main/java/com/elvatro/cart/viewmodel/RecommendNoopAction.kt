/*
 * A recommendation-request callback that does nothing when invoked.
 */
package com.elvatro.cart.viewmodel

private object RecommendNoopAction : () -> Unit {
    override fun invoke() {
    }
}
