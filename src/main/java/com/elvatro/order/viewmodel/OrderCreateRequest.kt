/*
 * Suspending request that sends only the create token to the order service's orderCreate call and
 * returns its BaseResponse.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.dialog.bean.OrderCreateBean
import com.elvatro.core.net.BaseResponse
import com.elvatro.order.net.HttpApi

/** 创建订单 */
internal suspend fun requestOrderCreate(createToken: String): BaseResponse<OrderCreateBean> {
    return HttpApi().API_SERVICE_ORDER
            .orderCreate(
                    createToken
            )
}
