/*
 * Wraps a block as a no-argument function object that runs the block when invoked.
 */
package com.elvatro.common.widget.popup

internal class ConfirmDialogBlockRunner(
    private val block: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        block()
    }
}
