/*
 * Handles the share dialog's cancel click by dismissing the popup, with no callback run.
 */
package com.elvatro.common.widget.popup

import android.view.View

class ShareDialogCancelClick(
    private val popupFullWindowImpl: PopupFullWindowImpl,
) : (View) -> Unit {
    override fun invoke(it: View) {
        popupFullWindowImpl.dismiss()
    }
}
