/*
 * Gson-mapped sale record with an id, a type and a description; absent keys keep empty-string
 * defaults.
 */
package com.elvatro.common.entity

import com.google.gson.annotations.SerializedName

data class SearchEnjoyMsg(
    @SerializedName("saleId")
    var saleId: String = "",
    @SerializedName("desc")
    var desc: String = "",
    @SerializedName("saleType")
    var saleType: String = "",
)
