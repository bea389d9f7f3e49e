/*
 * Shared callback that takes no arguments and does nothing when invoked.
 */
package com.elvatro.store.fragment

internal object InitAdapterNoOp: () -> Unit {
    override fun invoke() {}
}
