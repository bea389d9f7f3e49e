/*
 * Carries a store's code, name, status and logo, plus a nested Info block with a description and
 * an image list, all mapped by Gson through @SerializedName keys.
 */
package com.elvatro.store.entity

import com.google.gson.annotations.SerializedName

data class StoreBasicInfoEntity(
    @SerializedName("info")
    var info: Info = Info(),
    @SerializedName("logo")
    var logo: String = "",
    @SerializedName("storeCode")
    var storeCode: String = "",
    @SerializedName("storeName")
    var storeName: String = "",
    @SerializedName("storeStatus")
    var storeStatus: String = ""
) {
    /**
     * storeCode appears here and on the outer class, and nothing here keeps the two equal.
     */
    data class Info(
        @SerializedName("description")
        var description: String = "",
        @SerializedName("image")
        var image: List<String> = arrayListOf(),
        @SerializedName("storeCode")
        var storeCode: String = ""
    )
}
