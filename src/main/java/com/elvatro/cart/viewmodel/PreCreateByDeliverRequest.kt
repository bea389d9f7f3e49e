/*
 * Suspends while a new HttpApi forwards the three string arguments, in order, to the cart
 * service's preCreateByDeliver call, then returns its NotarizeOrderBean response.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.cart.net.HttpApi
import com.elvatro.common.dialog.bean.NotarizeOrderBean
import com.elvatro.core.net.BaseResponse

internal suspend fun preCreateByDeliverRequest(
    cartSubmitBeanList: String,
    depositNos: String,
    enjoyGoods: String,
): BaseResponse<NotarizeOrderBean> {
    return HttpApi().API_SERVICE_CART.preCreateByDeliver(
        cartSubmitBeanList,
        depositNos,
        enjoyGoods,
    )
}
