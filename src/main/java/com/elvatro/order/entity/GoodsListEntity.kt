package com.elvatro.order.entity

import java.io.Serializable

/**
 * 退货退款/换货
 */
data class GoodsListEntity(
        var skuCode: String = "",
        var goodsName: String = "",
        var image: String = "",
        var applyNumber: String = "",
        var unit: String = "",
        var reason: String = "",
        var description: String = "",
        var attached: ArrayList<GoodsAttachedEntity>? = null):Serializable
