/*
 * Gson model carrying a page number from JSON key page, 0 by default.
 */
package com.elvatro.common.webview.entity

import com.google.gson.annotations.SerializedName

data class ReturnPageBean(
    @SerializedName("page")
    var page: Int = 0
)
