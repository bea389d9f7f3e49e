/*
 * Handles the rule dialog's confirm button by running the optional onConfirm callback, if one is
 * set, and then dismissing the popup.
 */
package com.elvatro.common.widget.popup

import android.view.View

class RuleDialogConfirmClick(
    private val onConfirm: (() -> Unit)?,
    private val popupFullWindowImpl: PopupFullWindowImpl,
) : (View) -> Unit {
    override fun invoke(it: View) {
        onConfirm?.invoke()
        popupFullWindowImpl.dismiss()
    }
}
