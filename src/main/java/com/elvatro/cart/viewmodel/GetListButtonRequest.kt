package com.elvatro.cart.viewmodel

import com.elvatro.cart.net.HttpApi
import com.elvatro.common.entity.TopButton
import com.elvatro.core.net.BaseResponse

/**
 * 获取按钮列表
 */
suspend fun getListButtonRequest(): BaseResponse<List<TopButton>> =
    HttpApi().API_SERVICE_CART.getListButton()
