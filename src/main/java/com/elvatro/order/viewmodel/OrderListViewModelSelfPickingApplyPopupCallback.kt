/*
 * Implements OnPopupActionCallback with empty onOpen and onClose; popup events trigger nothing.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.widget.popup.OnPopupActionCallback

class  OrderListViewModelSelfPickingApplyPopupCallback : OnPopupActionCallback {
    override fun onOpen() {

    }

    override fun onClose() {

    }
}
