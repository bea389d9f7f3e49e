/*
 * Gson model holding one flag from JSON key toggle, false by default.
 */
package com.elvatro.common.webview.entity

import com.google.gson.annotations.SerializedName

data class DropDownRefreshBean(
    @SerializedName("toggle")
    var toggle: Boolean = false
)
