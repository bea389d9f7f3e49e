/*
 * Provides a shared singleton no-argument action that does nothing when invoked.
 */
package com.elvatro.common.widget.popup

internal object ConfirmDialogEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
