/*
 * A popup action callback whose open and close hooks do nothing.
 */
package com.elvatro.user.activity.mycollect

import com.elvatro.common.widget.popup.OnPopupActionCallback

class CreateObserverPopupCallback : OnPopupActionCallback {
    override fun onClose() {
    }

    override fun onOpen() {
    }
}
