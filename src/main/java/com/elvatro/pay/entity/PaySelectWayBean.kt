/*
 * Holds the payment-selection data for one order, which Gson fills by the JSON keys in each
 * SerializedName. Amounts come both as raw numbers and as preformatted Show strings, next to the
 * wallet and third-party method objects and two time values.
 */
package com.elvatro.pay.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. The
 * orderTotalAmount field is an Int while pendingPayAmount is a Long, and payTypeShowOrder is an
 * untyped List<Any>.
 */
data class PaySelectWayBean(
    @SerializedName("bizType")
    var bizType: String="",
    @SerializedName("orderNo")
    var orderNo: String="",
    @SerializedName("deductionSequenceRemark")
    var deductionSequenceRemark: String="",
    @SerializedName("orderTotalAmount")
    var orderTotalAmount: Int=0,
    @SerializedName("orderTotalAmountShow")
    var orderTotalAmountShow: String = "",
    @SerializedName("payTypeShowOrder")
    var payTypeShowOrder: List<Any> = listOf(),
    @SerializedName("pendingPayAmount")
    var pendingPayAmount: Long = 0,
    @SerializedName("pendingPayAmountShow")
    var pendingPayAmountShow: String = "",
    @SerializedName("thirdPartyPaymentMethod")
    var thirdPartyPaymentMethod: ThirdPartyPaymentMethod  = ThirdPartyPaymentMethod(),
    @SerializedName("timeRemaining")
    var timeRemaining: Int = 0,
    @SerializedName("tradeExpTime")
    var tradeExpTime: Int = 0,
    @SerializedName("walletPaymentMethod")
    var walletPaymentMethod: WalletPaymentMethod = WalletPaymentMethod()
)
