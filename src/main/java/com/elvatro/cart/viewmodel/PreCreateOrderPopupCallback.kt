/*
 * Popup callback that resets the model's orderBeanData to null when the popup closes, while
 * opening does nothing.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.common.widget.popup.OnPopupActionCallback

class PreCreateOrderPopupCallback(private val model: ShoppingCartViewModel) :
    OnPopupActionCallback {

    override fun onOpen() {
    }

    override fun onClose() {
        model.orderBeanData.value = null
    }

}
