/*
 * Gson model of refresh flags, all false by default. Only isRefresh has an explicit JSON key; the
 * others map by field name.
 */
package com.elvatro.common.webview.entity

import com.google.gson.annotations.SerializedName

data class RefreshRecommendBean(
    @SerializedName("isRefresh")
    var isRefresh: Boolean = false,
    var isHomeRefresh: Boolean = false,
    var isStoreRefresh: Boolean = false,
    var isShopRefresh: Boolean = false,
    var isMyRefresh: Boolean = false
)
