/*
 * Popup open and close callbacks whose bodies are both empty.
 */
package com.elvatro.search.fragment

import com.elvatro.common.widget.popup.OnPopupActionCallback

class PopupActionCallback : OnPopupActionCallback {
    override fun onOpen() {

    }

    override fun onClose() {

    }
}
