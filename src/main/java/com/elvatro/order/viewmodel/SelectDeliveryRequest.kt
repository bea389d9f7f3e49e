/*
 * Sends the chosen delivery type and goods group for the order identified by createToken and
 * returns the server's wrapped NotarizeOrderBean.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.dialog.bean.NotarizeOrderBean
import com.elvatro.core.net.BaseResponse
import com.elvatro.order.net.HttpApi

suspend fun selectDeliveryRequest(
    createToken: String,
    deliveryType: String,
    goodsGroupType: String
): BaseResponse<NotarizeOrderBean> {
    // A fresh HttpApi is built on every call, and being a suspend function, this must be called
    // from a coroutine.
    return HttpApi()
        .API_SERVICE_ORDER
        .selectDelivery(
            createToken = createToken,
            deliveryType = deliveryType,
            goodsGroupType = goodsGroupType
        )
}
