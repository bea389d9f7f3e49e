package com.elvatro.cart.viewmodel

import com.elvatro.cart.net.HttpApi
import com.elvatro.common.dialog.bean.GoodsDetailSkuBean
import com.elvatro.core.net.BaseResponse

/**
 * 获取商品详情
 */
suspend fun getGoodsDetailRequest(goodsId: String): BaseResponse<GoodsDetailSkuBean> =
    HttpApi().API_SERVICE_CART.getGoodsDetail(goodsId)
