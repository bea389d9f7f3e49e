/*
 * Popup open and close callbacks that both do nothing, so neither event triggers extra work.
 */
package com.elvatro.goods

import com.elvatro.common.widget.popup.OnPopupActionCallback

internal class GoodsDetailsActivityInitBottomViewPreBuyPopupCallback : OnPopupActionCallback {
    override fun onOpen() {
    }

    override fun onClose() {
    }
}
