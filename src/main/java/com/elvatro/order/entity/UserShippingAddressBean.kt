/*
 * Holds one shipping address record that Gson maps from JSON through the SerializedName keys, with
 * codes and flags as Ints and coordinates and timestamps as Strings. It implements Serializable so
 * instances can be written with Java serialization.
 */
package com.elvatro.order.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor that Gson can use, and
 * keys missing from the JSON keep "" or 0. isSelect has no annotation, so Gson reads and writes it
 * under its own field name and it starts false.
 */
data class UserShippingAddressBean(
    @SerializedName("address")
    var address: String = "",
    @SerializedName("addressPrefix")
    var addressPrefix: String = "",
    @SerializedName("cityCode")
    var cityCode: Int = 0,
    @SerializedName("createdAt")
    var createdAt: String = "",
    @SerializedName("deletedAt")
    var deletedAt: String = "",
    @SerializedName("hidePhone")
    var hidePhone: String = "",
    @SerializedName("id")
    var id: Int = 0,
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
    var provinceCode: Int = 0,
    @SerializedName("receiver")
    var receiver: String = "",
    @SerializedName("regionCode")
    var regionCode: Int = 0,
    @SerializedName("telephone")
    var telephone: String = "",
    @SerializedName("townCode")
    var townCode: Int = 0,
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("updatedAt")
    var updatedAt: String = "",
    var isSelect: Boolean = false,
) : Serializable
