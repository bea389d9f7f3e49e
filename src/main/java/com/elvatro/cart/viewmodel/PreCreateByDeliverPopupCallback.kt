/*
 * Popup callback that does nothing on open; on close it clears the view model's order LiveData by
 * posting null.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.common.widget.popup.OnPopupActionCallback

class PreCreateByDeliverPopupCallback(
    private val viewModel: ShoppingCartViewModel,
) : OnPopupActionCallback {
    override fun onOpen() = Unit

    override fun onClose() {
        viewModel.liveDataNotarizeOrderBean.postValue(null)
    }
}
