/*
 * Holds one product shown in a live stream, with mostly string fields defaulting to empty, and is
 * marked Serializable.
 */
package com.elvatro.live.entity

import java.io.Serializable

class LiveProd : Serializable {
    var isSku = true
    var skuId = 0
    var traceId = ""
    var skuCode = ""
    var goodsName = ""
    var icon = ""
    var model = ""
    var isRecommend = ""
    /**
     * Defaults to the text "0", not empty like most fields, so it holds a number even when unset.
     */
    var minOrderQuantity = "0"
    var stockStatus = ""
    var buyStatus = ""
    var isAdvance = ""
    var floorPriceTips = ""
    var addText = ""
    var discountPrice = ""
    var priceTips = ""
    /**
     * Tiered prices as PriceEntity entries; it starts as an empty list, never null.
     */
    var salesPrice: ArrayList<PriceEntity> = ArrayList()
    var unitName = ""
    var id = ""
    var groupNo = ""
    var groupName = ""
    var pic = ""
    var groupOriginPrice = ""
    var sellPercent = ""
    var sort = 0
    var webUrl = ""
    var promotionInfo: PromotionInfo? = null
    var isRequestIntroduce = false

    var flagIconsAll: ArrayList<String>? = null
    var bIcon: ArrayList<String>? = null
    var aIcon: ArrayList<String>? = null
    var seckPrice: String? = null//秒杀价格
    var skuNum = ""
}
