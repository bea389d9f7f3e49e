/*
 * Popup callback that ignores opening but finishes the held NotarizeOrderActivity on close, so
 * closing the popup also ends that activity.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.order.NotarizeOrderActivity

/** 弹窗关闭时关闭[NotarizeOrderActivity] */
class PollingOrderPopupCallback(private val activity: NotarizeOrderActivity) : OnPopupActionCallback {
    override fun onOpen() {
    }

    override fun onClose() {
        this.activity.finish()
    }
}
