/*
 * Gson model carrying a color string from JSON key color, empty by default.
 */
package com.elvatro.common.webview.entity

import com.google.gson.annotations.SerializedName

data class ImmersionBarColorBean(
    @SerializedName("color")
    var color: String = ""
)
