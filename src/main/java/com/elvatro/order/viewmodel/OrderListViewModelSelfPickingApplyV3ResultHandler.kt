/*
 * Success handler for a SelfPickingApplyBean: it toasts the bean's tip on the given Activity, then
 * signals the view model.
 */
package com.elvatro.order.viewmodel

import android.app.Activity

import com.elvatro.core.util.ToastUtils
import com.elvatro.order.entity.SelfPickingApplyBean

class OrderListViewModelSelfPickingApplyV3ResultHandler(
    private val activity: Activity,   // 使用构造函数直接传递 Activity
    private val viewModel: OrderListViewModel
) : (SelfPickingApplyBean) -> Unit {
    override fun invoke(it: SelfPickingApplyBean) {
        ToastUtils.showToast(activity, it.tip) // 使用传递的 Activity
        // postValue queues the update, so observers of LiveDataCancelOrder receive true
        // asynchronously.
        viewModel.LiveDataCancelOrder.postValue(true)
    }
}
