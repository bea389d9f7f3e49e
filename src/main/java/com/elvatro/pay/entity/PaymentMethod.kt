package com.elvatro.pay.entity

import com.google.gson.annotations.SerializedName

/**
 * @param paymentMethodCode 支付方式编码
 */
data class PaymentMethod(
        @SerializedName(value = "availableBalance") var availableBalance: Long = 0,
        @SerializedName(value = "isAvailable") var isAvailable: Boolean = true,
        @SerializedName(value = "paymentMethodCode") var paymentMethodCode: String = "",
        @SerializedName(value = "paymentMethodLoGo") var paymentMethodLoGo: String = "",
        @SerializedName(value = "paymentMethodName") var paymentMethodName: String = "",
        @SerializedName(value = "showAvailableBalance") var showAvailableBalance: String = "",
        @SerializedName(value = "unavailableReason") var unavailableReason: String = "",
        @SerializedName(value = "tag") var tag: String = "",
        @SerializedName(value = "payParam") var payParam: String = "",
        @SerializedName(value = "needFold") var needFold: Boolean = false,
        @SerializedName(value = "payBtnName") var payBtnName: String = "",
        @SerializedName(value = "cardReservePhone") var cardReservePhone: String = "",
        @SerializedName(value = "cardType") var cardType: String = "",
        @SerializedName(value = "paymentSelected") var isSelect: Boolean = false)
