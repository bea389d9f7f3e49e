/*
 * OnPopupActionCallback whose onOpen and onClose both do nothing.
 */
package com.elvatro.main.register

import com.elvatro.common.widget.popup.OnPopupActionCallback

class RightPhotoPopupCallback: OnPopupActionCallback {
    override fun onOpen() {}
    override fun onClose() {}
}
