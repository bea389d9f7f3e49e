/*
 * Handles the bottom option of a bottom dialog by running the onBottom callback first and then
 * dismissing the popup.
 */
package com.elvatro.common.widget.popup

import android.view.View

class BottomDialogBottomClick(
    private val onBottom: () -> Unit,
    private val popupFullWindowImpl: PopupFullWindowImpl,
) : (View) -> Unit {
    override fun invoke(it: View) {
        onBottom()
        popupFullWindowImpl.dismiss()
    }
}
