package com.elvatro.order.viewmodel

import android.app.Activity

import com.elvatro.core.net.AppException
import com.elvatro.core.util.ToastUtils

/**
 * 展示自提信息
 * @param activity 假如要弹出toast 需要 activity 实例
 */
class OrderListViewModelShowSelfliftInfoErrorToast(private  val activity: Activity) : (AppException) -> Unit {
    /**
     * Shows errorMsg as a toast, which needs the passed Activity as context.
     */
    override fun invoke(it: AppException) {
        ToastUtils.showToast(activity, it.errorMsg) // 使用传递的 Activity
    }

}
