/*
 * Gson-mapped holder for a brand logo, content text, jump URL and display name, each defaulting to
 * an empty string.
 */
package com.elvatro.pay.entity

import com.google.gson.annotations.SerializedName

data class PaySuccessBrandPs(
    @SerializedName("brandLogo")
    var brandLogo: String="",
    @SerializedName("content")
    var content: String="",
    @SerializedName("jumpUrl")
    var jumpUrl: String = "",
    @SerializedName("showName")
    var showName: String = ""
)
