/*
 * Carries one followed store's display data, with Gson filling each field from the JSON key of the
 * same name.
 */
package com.elvatro.user.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and any key absent
 * from the JSON leaves that field an empty string.
 */
data class UserAttentionStoreBean(
        @SerializedName("logo")//代码形象
        var logo: String="",
        @SerializedName("storeCode")//店铺code
        var storeCode: String="",
        @SerializedName("storeName")//店铺名称
        var storeName: String="",
        @SerializedName("storeStatus")//店铺状态
        var storeStatus: String="",
        @SerializedName("showStoreStatus")//店铺状态描述
        var showStoreStatus: String="",
        @SerializedName("description")//简介
        var description: String="")
