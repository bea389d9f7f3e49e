/*
 * Popup open and close callback that does nothing on either event.
 */
package com.elvatro.store.fragment

import com.elvatro.common.widget.popup.OnPopupActionCallback

internal class ClickOptPopupCallback : OnPopupActionCallback {
    override fun onOpen() {}

    override fun onClose() {}
}
