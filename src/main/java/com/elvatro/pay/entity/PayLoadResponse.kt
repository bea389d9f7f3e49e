/*
 * Gson model with three string fields that default to empty when constructed directly.
 */
package com.elvatro.pay.entity

import com.google.gson.annotations.SerializedName

data class PayLoadResponse(
    @SerializedName("wxaId")
    var wxaId: String = "",
    @SerializedName("wxaPath")
    var wxaPath: String = "",
    @SerializedName("payload")
    var payload: String = ""
)
