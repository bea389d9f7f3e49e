/*
 * Popup open and close callbacks that both do nothing on either event.
 */
package com.elvatro.goods

import com.elvatro.common.widget.popup.OnPopupActionCallback

internal class GoodsDetailsActivityInitSkuViewPopupCallback : OnPopupActionCallback {
    override fun onOpen() {
    }

    override fun onClose() {
    }
}
