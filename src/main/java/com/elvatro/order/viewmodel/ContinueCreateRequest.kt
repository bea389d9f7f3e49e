/*
 * Suspending request that forwards the create token and selected-goods string to the order
 * service's continueCreate call and returns its BaseResponse of NotarizeOrderBean.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.dialog.bean.NotarizeOrderBean
import com.elvatro.core.net.BaseResponse
import com.elvatro.order.net.HttpApi

/** 继续创建订单 */
internal suspend fun requestContinueCreate(
        createToken: String,
        selectedGoods: String
): BaseResponse<NotarizeOrderBean> {
    return HttpApi().API_SERVICE_ORDER
            .continueCreate(
                    createToken,
                    selectedGoods
            )
}
