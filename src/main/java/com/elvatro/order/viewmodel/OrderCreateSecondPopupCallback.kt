/*
 * Popup action callback with empty onOpen and onClose, so popup events trigger nothing.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.widget.popup.OnPopupActionCallback

/** 空的弹窗回调 */
class OrderCreateSecondPopupCallback : OnPopupActionCallback {
    override fun onOpen() {
    }

    override fun onClose() {
    }
}
