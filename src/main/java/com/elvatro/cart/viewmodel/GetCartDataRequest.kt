package com.elvatro.cart.viewmodel

import com.elvatro.cart.net.HttpApi
import com.elvatro.common.dialog.bean.ShoppingCartListBean
import com.elvatro.core.net.BaseResponse

/**
 * 获取购物车列表
 */
suspend fun getCartDataRequest(listType: String): BaseResponse<ShoppingCartListBean> =
    HttpApi().API_SERVICE_CART.getCartData("", listType)
