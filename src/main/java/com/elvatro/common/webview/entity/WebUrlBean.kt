package com.elvatro.common.webview.entity

import com.google.gson.annotations.SerializedName

/**
 * @功能描述 WebView 链接Bean
 */

data class WebUrlBean(
    @SerializedName("url")
    var url: String = "",
    @SerializedName("otherLink")
    var otherLink: Int = 0,

)
