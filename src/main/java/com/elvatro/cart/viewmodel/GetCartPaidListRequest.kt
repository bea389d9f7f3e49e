package com.elvatro.cart.viewmodel

import com.elvatro.cart.net.HttpApi
import com.elvatro.common.dialog.bean.CartPaidList
import com.elvatro.core.net.BaseResponse

/**
 * 分页获取 CartPaidList 列表
 */
suspend fun getCartPaidListRequest(page: Int, pageSize: Int, listType: String): BaseResponse<CartPaidList> =
    HttpApi().API_SERVICE_CART.getCartPaidList(page.toString(), pageSize.toString(), listType)
