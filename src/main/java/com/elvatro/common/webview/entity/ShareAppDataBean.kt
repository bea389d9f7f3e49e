/*
 * Gson model of share data: desc, imgUrl, link and title strings, each mapped to the same-named
 * JSON key and empty by default.
 */
package com.elvatro.common.webview.entity

import com.google.gson.annotations.SerializedName

data class ShareAppDataBean(
    @SerializedName("desc")
    var desc: String = "",
    @SerializedName("imgUrl")
    var imgUrl: String = "",
    @SerializedName("link")
    var link: String = "",
    @SerializedName("title")
    var title: String = ""
)
