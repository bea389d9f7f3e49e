/*
 * A popup action callback whose open and close handlers are both empty.
 */
package com.elvatro.search

import com.elvatro.common.widget.popup.OnPopupActionCallback

class SearchGoodsPopupCallback : OnPopupActionCallback {
    override fun onOpen() {

    }

    override fun onClose() {

    }
}
