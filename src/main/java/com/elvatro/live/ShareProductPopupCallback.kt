/*
 * Popup action callback whose open and close handlers both do nothing.
 */
package com.elvatro.live

import com.elvatro.common.widget.popup.OnPopupActionCallback

class ShareProductPopupCallback : OnPopupActionCallback {
    override fun onOpen() {
    }

    override fun onClose() {
    }
}
