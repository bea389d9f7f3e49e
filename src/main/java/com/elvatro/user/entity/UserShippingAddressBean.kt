package com.elvatro.user.entity

import com.google.gson.annotations.SerializedName

/**
 * 地址信息
 * */
data class UserShippingAddressBean(
    @SerializedName("address")
    var address: String = "",
    @SerializedName("addressPrefix")
    var addressPrefix: String = "",
    @SerializedName("cityCode")
    var cityCode: String = "",
    @SerializedName("createdAt")
    var createdAt: String = "",
    @SerializedName("deletedAt")
    var deletedAt: String = "",
    @SerializedName("hidePhone")
    var hidePhone: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("isStore")
    var isStore: Int = 0,
    @SerializedName("lat")
    var lat: String = "",
    @SerializedName("lng")
    var lng: String = "",
    @SerializedName("merchantNo")
    var merchantNo: String = "",
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("postCode")
    var postCode: String = "",
    @SerializedName("provinceCode")
    var provinceCode: String = "",
    @SerializedName("receiver")
    var receiver: String = "",
    @SerializedName("regionCode")
    var regionCode: String = "",
    @SerializedName("telephone")
    var telephone: String = "",
    @SerializedName("townCode")
    var townCode: String = "",
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("updatedAt")
    var updatedAt: String = "",
    var isSelect: Boolean = false
)
