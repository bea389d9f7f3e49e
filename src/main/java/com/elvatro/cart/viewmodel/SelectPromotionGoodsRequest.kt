/*
 * Suspends while a fresh HttpApi passes listType, type and sharePromotionId unchanged, in that
 * order, to the cart service's selectPromotionGoods call, returning its ShoppingCartListBean
 * response.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.cart.net.HttpApi
import com.elvatro.common.dialog.bean.ShoppingCartListBean
import com.elvatro.core.net.BaseResponse

internal suspend fun selectPromotionGoodsRequest(
    listType: String,
    type: String,
    sharePromotionId: String,
): BaseResponse<ShoppingCartListBean> {
    return HttpApi().API_SERVICE_CART.selectPromotionGoods(
        listType,
        type,
        sharePromotionId,
    )
}
