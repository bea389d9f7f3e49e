/*
 * Gson fills this holder from JSON by the annotated keys; absent keys keep the false or empty
 * defaults.
 */
package com.elvatro.pay.entity

import com.google.gson.annotations.SerializedName

data class ThirdPartyPaymentMethod(
    @SerializedName("isSupport")
    var isSupport: Boolean = false,
    @SerializedName("paymentMethods")
    var paymentMethods: List<PaymentMethod> = listOf(),
    @SerializedName("paymentTypeName")
    var paymentTypeName: String = ""
) {
}
