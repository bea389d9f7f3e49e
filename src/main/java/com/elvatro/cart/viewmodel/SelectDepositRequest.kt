/*
 * Suspends while a fresh HttpApi passes listType, type and promotionId unchanged, in that order,
 * to the cart service's selectDeposit call, returning its ShoppingCartListBean response.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.cart.net.HttpApi
import com.elvatro.common.dialog.bean.ShoppingCartListBean
import com.elvatro.core.net.BaseResponse

internal suspend fun selectDepositRequest(
    listType: String,
    type: String,
    promotionId: String,
): BaseResponse<ShoppingCartListBean> {
    return HttpApi().API_SERVICE_CART.selectDeposit(
        listType,
        type,
        promotionId,
    )
}
