package com.elvatro.store.fragment

import com.elvatro.common.widget.popup.OnPopupActionCallback

/**
 * Both callbacks are empty, so opening or closing the popup has no side effect.
 */
class ClickOptPopupCallback : OnPopupActionCallback {
    override fun onOpen() {
    }

    override fun onClose() {
    }
}
