/*
 * Forwards the three strings unchanged to the order service's preCreateByDeliver on a newly built
 * HttpApi and returns its wrapped NotarizeOrderBean response.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.dialog.bean.NotarizeOrderBean
import com.elvatro.core.net.BaseResponse
import com.elvatro.order.net.HttpApi

suspend fun preCreateByDeliver(
    cartSubmitBeanList: String,
    depositNos: String,
    enjoyGoods: String
): BaseResponse<NotarizeOrderBean> =
    HttpApi().API_SERVICE_ORDER.preCreateByDeliver(
        cartSubmitBeanList,
        depositNos,
        enjoyGoods
    )
