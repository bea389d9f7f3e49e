/*
 * Holds an add-to-cart response, with each field bound by Gson to the JSON key named in its
 * SerializedName annotation.
 */
package com.elvatro.common.entity

import com.google.gson.annotations.SerializedName

data class AddCartBean(
    @SerializedName("buyNum")
    var buyNum: String = "",
    @SerializedName("cartNum")
    var cartNum: CartNum = CartNum(),
    @SerializedName("goodsId")
    var goodsId: String = "",
    @SerializedName("outStock")
    var outStock: String = ""
) {
    /**
     * Nested object under cartNum; since every parameter has a default, Kotlin also generates a
     * no-arg constructor.
     */
    data class CartNum(
        @SerializedName("totalSku")
        var totalSku: String = ""
    )
}
