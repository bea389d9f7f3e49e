/*
 * Popup open and close callback whose two handlers both do nothing.
 */
package com.elvatro.live

import com.elvatro.common.widget.popup.OnPopupActionCallback

class IntroducePopActionCallback : OnPopupActionCallback {
    override fun onOpen() {

    }

    override fun onClose() {

    }
}
