/*
 * Handles a successful order cancellation. It shows the server's showTips text as a toast, then
 * posts true to the view model's cancel LiveData so observers can react.
 */
package com.elvatro.order.viewmodel

import android.app.Activity

import com.elvatro.core.util.ToastUtils
import com.elvatro.order.entity.CancelOrderEntity

internal class CancelOrderResultHandler(private val activity: Activity, private val viewModel: OrderListViewModel) : (CancelOrderEntity) -> Unit {
    override fun invoke(resp: CancelOrderEntity) {
        ToastUtils.showToast(activity, resp.showTips)
        viewModel.LiveDataCancelOrder.postValue(true)
    }
}
