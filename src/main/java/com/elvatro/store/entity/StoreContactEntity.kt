package com.elvatro.store.entity

import com.google.gson.annotations.SerializedName

/**
 * 店铺客服电话
 */
data class StoreContactEntity(
    @SerializedName("type")
    var type: String = "",
    @SerializedName("telephone")
    var telephone: String = ""
)
