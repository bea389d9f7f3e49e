/*
 * Takes turns with the products dialog: the dialog is dismissed while the popup is open and shown
 * again when the popup closes.
 */
package com.elvatro.live

import com.elvatro.common.widget.popup.OnPopupActionCallback

class ProdsDialogPopupCallback(private val activity: LiveDetailActivity) :
    OnPopupActionCallback {
    override fun onOpen() {
        activity.prodsDialog.dismiss()
    }

    override fun onClose() {
        activity.prodsDialog.show()
    }
}
