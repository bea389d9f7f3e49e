/*
 * A popup callback that ignores both the open event and the close event.
 */
package com.elvatro.brand.fragment

import com.elvatro.common.widget.popup.OnPopupActionCallback

internal class PopupActionCallback : OnPopupActionCallback {
    override fun onOpen() = Unit

    override fun onClose() = Unit
}
