/*
 * Handles the share dialog's timeline option by passing 2 to the onConfirm callback and then
 * dismissing the popup.
 */
package com.elvatro.common.widget.popup

import android.view.View

class ShareDialogWxSceneTimelineClick(
    private val onConfirm: (Int) -> Unit,
    private val popupFullWindowImpl: PopupFullWindowImpl,
) : (View) -> Unit {
    override fun invoke(it: View) {
        onConfirm(2)
        popupFullWindowImpl.dismiss()
    }
}
