/*
 * Suspending call that creates a fresh HttpApi and requests order detail for the given showType
 * and displayNumber.
 */
package com.elvatro.order.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.order.entity.OrderInfoBean
import com.elvatro.order.net.HttpApi

suspend fun orderListViewModelOrderDetailRequest(showType:String, displayNumber:String): BaseResponse<OrderInfoBean> {
    return HttpApi().API_SERVICE_ORDER.orderDetail(showType, displayNumber)
}
