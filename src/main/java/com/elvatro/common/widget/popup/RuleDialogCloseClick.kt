/*
 * Handles the rule dialog's close button by running the optional onCancel callback, if one is set,
 * and then dismissing the popup.
 */
package com.elvatro.common.widget.popup

import android.view.View

class RuleDialogCloseClick(
    private val onCancel: (() -> Unit)?,
    private val popupFullWindowImpl: PopupFullWindowImpl,
) : (View) -> Unit {
    override fun invoke(it: View) {
        onCancel?.invoke()
        popupFullWindowImpl.dismiss()
    }
}
