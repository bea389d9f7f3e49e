/*
 * Implements the popup action callback so that both open and close notifications are ignored.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.widget.popup.OnPopupActionCallback

class PreCreatePopupCallback : OnPopupActionCallback {

    override fun onClose() {
        //empty action
    }

    override fun onOpen() {
        //empty action
    }
}
