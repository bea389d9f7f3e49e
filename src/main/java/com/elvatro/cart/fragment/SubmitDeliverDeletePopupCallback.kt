/*
 * Popup action callback whose open and close hooks are both empty.
 */
package com.elvatro.cart.fragment

import com.elvatro.common.widget.popup.OnPopupActionCallback

class SubmitDeliverDeletePopupCallback: OnPopupActionCallback {
    override fun onOpen() {
    }

    override fun onClose() {
    }
}
