/*
 * No-argument action whose invocation does nothing, for callbacks needing no work.
 */
package com.elvatro.search.fragment

internal object OftenBuyNoOpActionOne : () -> Unit {
    override fun invoke() = Unit
}
