/*
 * Popup open and close callback that ignores both events.
 */
package com.elvatro.store.fragment

import com.elvatro.common.widget.popup.OnPopupActionCallback

internal class InitAdapterPopupCallback : OnPopupActionCallback {
    override fun onOpen() {}

    override fun onClose() {}
}
