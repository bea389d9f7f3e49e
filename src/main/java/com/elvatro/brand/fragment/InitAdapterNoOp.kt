/*
 * An initialization callback that does nothing when invoked.
 */
package com.elvatro.brand.fragment

internal object InitAdapterNoOp : () -> Unit {
    override fun invoke() = Unit
}
