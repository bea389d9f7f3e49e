/*
 * Cart submission item whose count, goods, trace, promotion and SKU fields each map to an
 * identically named JSON key.
 */
package com.elvatro.common.entity

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to empty strings, so Kotlin also generates a no-arg constructor.
 */
data class CartSubmitBean(
    @SerializedName("count")
    var count: String = "",
    @SerializedName("goodsId")
    var goodsId: String = "",
    @SerializedName("traceId")
    var traceId: String = "",
    @SerializedName("promotionId")
    var promotionId: String = "",
    @SerializedName("skuCode")
    var skuCode: String = ""
)
