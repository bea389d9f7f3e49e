/*
 * Second no-argument action that likewise does nothing when called.
 */
package com.elvatro.search.fragment

internal object OftenBuyNoOpActionTwo : () -> Unit {
    override fun invoke() = Unit
}
