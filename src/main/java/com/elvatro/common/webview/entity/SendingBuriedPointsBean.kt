/*
 * Gson model with params and actId strings. params has no default, so construction in code must
 * supply it.
 */
package com.elvatro.common.webview.entity

import com.google.gson.annotations.SerializedName

data class SendingBuriedPointsBean(
    @SerializedName("params")
    var params: String,
    @SerializedName("actId")
    var actId: String = ""
)
