/*
 * Implements OnPopupActionCallback with empty open and close handlers, so popup events are
 * ignored.
 */
package com.elvatro.store.viewmodel

import com.elvatro.common.widget.popup.OnPopupActionCallback

class StoreVirtualErrorCallback : OnPopupActionCallback {
    override fun onOpen() {
    }

    override fun onClose() {
    }

}
