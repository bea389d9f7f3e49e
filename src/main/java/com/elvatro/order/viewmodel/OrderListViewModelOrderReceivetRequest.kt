/*
 * Suspending call that builds an HttpApi and sends orderSubNo to orderReceivet, returning the
 * wrapped OrderReceivetBean response.
 */
package com.elvatro.order.viewmodel

import com.elvatro.core.net.BaseResponse
import com.elvatro.order.entity.OrderReceivetBean
import com.elvatro.order.net.HttpApi

suspend fun orderListViewModelOrderReceivetRequest(orderSubNo:String): BaseResponse<OrderReceivetBean> {
    return HttpApi().API_SERVICE_ORDER.orderReceivet(orderSubNo)
}
