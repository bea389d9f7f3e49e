/*
 * Gson request body with four string fields, each defaulting to empty and serialized under its own
 * name.
 */
package com.elvatro.pay.entity

import com.google.gson.annotations.SerializedName

data class PayAddCardReq(
    @SerializedName("acctName")
    var acctName: String = "",
    @SerializedName("combinePaymentNo")
    var combinePaymentNo: String = "",
    @SerializedName("idNo")
    var idNo: String = "",
    @SerializedName("idType")
    var idType: String = "",
)
