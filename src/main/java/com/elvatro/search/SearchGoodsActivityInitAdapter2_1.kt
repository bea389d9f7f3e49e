package com.elvatro.search

import com.elvatro.common.widget.popup.OnPopupActionCallback

/**
 * Popup callback whose open and close events need no handling here.
 */
class SearchGoodsActivityInitAdapter2_1 internal constructor() : OnPopupActionCallback {
    override fun onOpen() {
    }

    override fun onClose() {
    }

}
