/*
 * Handles the middle option of a bottom dialog by running the onMiddle callback first and then
 * dismissing the popup.
 */
package com.elvatro.common.widget.popup

import android.view.View

class BottomDialogMiddleClick(
    private val onMiddle: () -> Unit,
    private val popupFullWindowImpl: PopupFullWindowImpl,
) : (View) -> Unit {
    override fun invoke(it: View) {
        onMiddle()
        popupFullWindowImpl.dismiss()
    }
}
