/*
 * Implements OnPopupActionCallback with empty open and close handlers, so these popup events are
 * ignored.
 */
package com.elvatro.store.fragment

import com.elvatro.common.widget.popup.OnPopupActionCallback

class ViewCreatedPopupCallback : OnPopupActionCallback {
    override fun onOpen() {
    }

    override fun onClose() {
    }
}
