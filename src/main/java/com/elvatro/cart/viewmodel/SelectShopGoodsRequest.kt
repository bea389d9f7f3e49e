/*
 * Suspends while a fresh HttpApi passes listType, type and shopId unchanged, in that order, to the
 * cart service's selectShopGoods call, returning its ShoppingCartListBean response.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.cart.net.HttpApi
import com.elvatro.common.dialog.bean.ShoppingCartListBean
import com.elvatro.core.net.BaseResponse

internal suspend fun selectShopGoodsRequest(
    listType: String,
    type: String,
    shopId: String,
): BaseResponse<ShoppingCartListBean> {
    return HttpApi().API_SERVICE_CART.selectShopGoods(
        listType,
        type,
        shopId,
    )
}
