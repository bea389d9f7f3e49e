/*
 * Handles the share dialog's session option by passing 1 to the onConfirm callback and then
 * dismissing the popup.
 */
package com.elvatro.common.widget.popup

import android.view.View

class ShareDialogWxSceneSessionClick(
    private val onConfirm: (Int) -> Unit,
    private val popupFullWindowImpl: PopupFullWindowImpl,
) : (View) -> Unit {
    override fun invoke(it: View) {
        onConfirm(1)
        popupFullWindowImpl.dismiss()
    }
}
