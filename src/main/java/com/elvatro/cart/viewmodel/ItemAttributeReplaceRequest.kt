/*
 * Suspends while a new HttpApi passes the four string arguments, unchanged and in order, to the
 * cart service's itemAttributeReplace call, then returns its ShoppingCartListBean response.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.cart.net.HttpApi
import com.elvatro.common.dialog.bean.ShoppingCartListBean
import com.elvatro.core.net.BaseResponse

internal suspend fun itemAttributeReplaceRequest(
    group: String,
    listType: String,
    oldGoodsIds: String,
    newGoodsList: String,
): BaseResponse<ShoppingCartListBean> {
    return HttpApi().API_SERVICE_CART.itemAttributeReplace(
        group,
        listType,
        oldGoodsIds,
        newGoodsList,
    )
}
