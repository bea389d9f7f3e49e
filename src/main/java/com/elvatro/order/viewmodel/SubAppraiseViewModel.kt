/*
 * Submits a review for a sub-order, made of product, delivery and service scores plus text,
 * through request. On success it shows a toast and closes the calling activity.
 */
package com.elvatro.order.viewmodel

import android.app.Activity
import android.app.Application
import com.elvatro.common.ElvaTroApi
import com.elvatro.core.base.BaseApp
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.util.ToastUtils
import com.elvatro.order.net.HttpApi

class SubAppraiseViewModel : BaseViewModel() {

    fun subAppraise(
        activity: Activity, orderSubNo: String, product: String, delivery: String, service: String, content: String
    ) {
        request({
        }, {
            HttpApi().API_SERVICE_ORDER.subAppraise(
                orderSubNo, product, delivery, service, content
            )
        }, {
            ToastUtils.showToast(BaseApp.appContext as Application, "评价成功")
            activity.finish()
        }, {
            // On failure the errorMsg is only logged, and the activity stays open.
            ElvaTroApi.logApi.e(it.errorMsg)
        })
    }


}
