/*
 * A popup callback that does nothing when invoked.
 */
package com.elvatro.brand.fragment

internal object PopupNoOp : () -> Unit {
    override fun invoke() = Unit
}
