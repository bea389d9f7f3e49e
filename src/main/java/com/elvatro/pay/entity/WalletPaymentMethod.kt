/*
 * Gson maps a JSON object onto these fields by their annotated keys, and any absent key keeps its
 * false, empty-list or empty-string default.
 */
package com.elvatro.pay.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson reads verifyTypes elements untyped, so entries come back as maps, strings or numbers.
 */
data class WalletPaymentMethod(
    @SerializedName("isSupport")
    var isSupport: Boolean = false,
    @SerializedName("needVerify")
    var needVerify: Boolean = false,
    @SerializedName("paymentMethods")
    var paymentMethods: List<PaymentMethod> = listOf(),
    @SerializedName("paymentTypeName")
    var paymentTypeName: String = "",
    @SerializedName("verifyAvailable")
    var verifyAvailable: Boolean = false,
    @SerializedName("verifyTypes")
    var verifyTypes: List<Any> = listOf(),
    @SerializedName("verifyUnavailableReason")
    var verifyUnavailableReason: String = ""
) {
}
