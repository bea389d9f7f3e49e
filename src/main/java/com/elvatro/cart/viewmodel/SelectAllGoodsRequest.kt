/*
 * Suspends while a fresh HttpApi passes listType and type unchanged to the cart service's
 * selectAllGoods call, returning the ShoppingCartListBean response.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.cart.net.HttpApi
import com.elvatro.common.dialog.bean.ShoppingCartListBean
import com.elvatro.core.net.BaseResponse

internal suspend fun selectAllGoodsRequest(
    listType: String,
    type: String,
): BaseResponse<ShoppingCartListBean> {
    return HttpApi().API_SERVICE_CART.selectAllGoods(
        listType,
        type,
    )
}
