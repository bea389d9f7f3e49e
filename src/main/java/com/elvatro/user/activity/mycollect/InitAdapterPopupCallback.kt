/*
 * A popup callback with empty open and close handlers.
 */
package com.elvatro.user.activity.mycollect

import com.elvatro.common.widget.popup.OnPopupActionCallback

class InitAdapterPopupCallback : OnPopupActionCallback {
    override fun onClose() {
    }

    override fun onOpen() {
    }
}
