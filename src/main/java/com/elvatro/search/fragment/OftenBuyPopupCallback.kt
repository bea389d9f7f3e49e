/*
 * Popup callback that ignores both the open and close events.
 */
package com.elvatro.search.fragment

import com.elvatro.common.widget.popup.OnPopupActionCallback

internal class OftenBuyPopupCallback : OnPopupActionCallback {
    override fun onClose() = Unit
    override fun onOpen() = Unit
}
