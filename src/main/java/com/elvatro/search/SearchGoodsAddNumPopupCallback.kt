/*
 * A popup action callback whose open and close hooks both do nothing.
 */
package com.elvatro.search

import com.elvatro.common.widget.popup.OnPopupActionCallback

class SearchGoodsAddNumPopupCallback internal constructor() : OnPopupActionCallback {
    override fun onOpen() {
    }

    override fun onClose() {
    }

}
