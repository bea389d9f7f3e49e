/*
 * Holds a store's basic details, including follow status and a nested contact, which Gson fills
 * through each @SerializedName key. Every property has a default, so constructing it without
 * arguments gives empty strings, false and an empty Contact.
 */
package com.elvatro.store.entity

import com.google.gson.annotations.SerializedName

/**
 * 店铺基本信息
 */
data class StoreBasicEntity(
    @SerializedName("logo")
    var logo: String = "",
    @SerializedName("storeCode")
    var storeCode: String = "",
    @SerializedName("storeName")
    var storeName: String = "",
    @SerializedName("storeStatus")
    var storeStatus: String = "",
    @SerializedName("followStatus")
    var followStatus: Boolean = false,
    @SerializedName("contact")
    var contact: Contact = Contact()
) {
    /**
     * Nested name and phone pair, both defaulting to empty strings.
     */
    data class Contact(
        @SerializedName("contactName")
        var contactName: String = "",
        @SerializedName("contactPhone")
        var contactPhone: String = ""
    )
}
