package com.elvatro.common.widget.popup

import android.view.View

class ShareDialogOptionClick1(
    private val onConfirm: (Int) -> Unit,
    private val popupFullWindowImpl: PopupFullWindowImpl,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Reports option 1 to the caller, then closes the dialog.
        onConfirm(1)
        popupFullWindowImpl.dismiss()
    }
}
