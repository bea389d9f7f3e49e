/*
 * Handles the top option of a bottom dialog by running the onTop callback first and then
 * dismissing the popup.
 */
package com.elvatro.common.widget.popup

import android.view.View

class BottomDialogTopClick(
    private val onTop: () -> Unit,
    private val popupFullWindowImpl: PopupFullWindowImpl,
) : (View) -> Unit {
    override fun invoke(it: View) {
        onTop()
        popupFullWindowImpl.dismiss()
    }
}
