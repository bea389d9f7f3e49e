/*
 * A () -> Unit action that does nothing when invoked, for places that require a callback.
 */
package com.elvatro.store.fragment

internal object NoOpAction : () -> Unit {
    override fun invoke() { /* no-op */ }
}
