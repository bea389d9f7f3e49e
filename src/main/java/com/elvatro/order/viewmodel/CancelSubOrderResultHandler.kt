/*
 * Handles a successful sub-order cancellation the same way as a main order. It shows the tip text
 * and posts true to the same LiveDataCancelOrder, so observers cannot tell the two apart.
 */
package com.elvatro.order.viewmodel

import android.app.Activity

import com.elvatro.core.util.ToastUtils
import com.elvatro.order.entity.CancelOrderEntity

internal class CancelSubOrderResultHandler(private val activity: Activity, private val viewModel: OrderListViewModel) : (CancelOrderEntity) -> Unit {
    override fun invoke(resp: CancelOrderEntity) {
        ToastUtils.showToast(activity, resp.showTips)
        viewModel.LiveDataCancelOrder.postValue(true)
    }
}
