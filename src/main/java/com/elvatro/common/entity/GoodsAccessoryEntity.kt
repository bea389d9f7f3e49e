/*
 * Maps one accessory from JSON through Gson, each field bound to its key by @SerializedName, with
 * prices kept as strings.
 */
package com.elvatro.common.entity

import com.google.gson.annotations.SerializedName

data class GoodsAccessoryEntity(
    /** 配件的商品主图  */
    @SerializedName("icon")
    var icon: String = "",
    /** 规格价格  */
    @SerializedName("salesPrice")
    var salesPrice: List<SalesPrice> = listOf(),
    /** 规格Id  */
    @SerializedName("skuId")
    var skuId: Int = 0,
    @SerializedName("traceId")
    var traceId: String = "",
    @SerializedName("unitName")
    var unitName: String = "",
    @SerializedName("discountPrice")
    var discountPrice: String = ""
) {
    /**
     * Each salesPrice entry is an object with a price key, not a bare string.
     */
    data class SalesPrice(
        @SerializedName("price")
        var price: String = ""
    )
}
