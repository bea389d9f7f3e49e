/*
 * Popup callback whose close posts true to the view model's cancel-order LiveData; open does
 * nothing.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.widget.popup.OnPopupActionCallback

class OrderListViewModelCancelOrderOnRepurchaseTipsClose(private var model: OrderListViewModel) :OnPopupActionCallback{
    override fun onOpen() {

    }

    override fun onClose() {
        model.LiveDataCancelOrder.postValue(true)
    }
}
