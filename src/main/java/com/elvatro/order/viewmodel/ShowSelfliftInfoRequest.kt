/*
 * Suspends on showSelfliftInfo for one order number and returns its response as is; any thrown
 * exception reaches the caller.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.dialog.bean.ShowSelfliftInfoBean
import com.elvatro.core.net.BaseResponse
import com.elvatro.order.net.HttpApi

suspend fun showSelfliftInfoRequest(
    orderNo: String
): BaseResponse<ShowSelfliftInfoBean> {
    return HttpApi().API_SERVICE_ORDER.showSelfliftInfo(
        orderNo
    )
}
