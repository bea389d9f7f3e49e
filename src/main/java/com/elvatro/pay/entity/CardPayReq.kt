/*
 * Request body carrying the confirm and pay parameters, which Gson serializes under their field
 * names.
 */
package com.elvatro.pay.entity

import com.google.gson.annotations.SerializedName

data class CardPayReq(
    @SerializedName("confirmPayParam")
    var confirmPayParam: String = "",
    @SerializedName("payParam")
    var payParam: String = ""
)
