/*
 * Popup action callback whose onOpen and onClose handlers both do nothing.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.widget.popup.OnPopupActionCallback

/** 空的弹窗回调 */
class OrderCreatePopupCallback : OnPopupActionCallback {
    override fun onOpen() {
    }

    override fun onClose() {
    }
}
