package com.elvatro.cart.viewmodel

import com.elvatro.cart.net.HttpApi
import com.elvatro.common.dialog.bean.DepositNotarizeOrderBean
import com.elvatro.core.net.BaseResponse

/**
 * 获取预生成订单
 */
suspend fun getPreCreateOrderDataRequest(goodsJson: String): BaseResponse<DepositNotarizeOrderBean> =
    HttpApi().API_SERVICE_CART.getPreCreateOrderData(goodsJson)
