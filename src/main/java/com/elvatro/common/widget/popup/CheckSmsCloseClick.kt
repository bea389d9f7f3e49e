/*
 * Handles the SMS check dialog's close button by dismissing the popup.
 */
package com.elvatro.common.widget.popup

import android.view.View

class CheckSmsCloseClick(
    private val popupFullWindowImpl: PopupFullWindowImpl,
) : (View) -> Unit {
    override fun invoke(it: View) {
        popupFullWindowImpl.dismiss()
    }
}
