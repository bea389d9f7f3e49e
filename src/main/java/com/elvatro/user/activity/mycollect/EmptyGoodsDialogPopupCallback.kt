/*
 * A popup callback that ignores both the open and the close events.
 */
package com.elvatro.user.activity.mycollect

import com.elvatro.common.widget.popup.OnPopupActionCallback

class EmptyGoodsDialogPopupCallback : OnPopupActionCallback {
    override fun onClose() {
    }

    override fun onOpen() {
    }
}
