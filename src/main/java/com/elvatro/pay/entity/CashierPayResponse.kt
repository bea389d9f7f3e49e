/*
 * Holds a cashier payment response that Gson fills from JSON, with each property bound by
 * @SerializedName to its JSON key. The outer class carries the pay status, error text, paid and
 * pending amounts, a third-party payment block with its own parameter object, and a list of wallet
 * payments. Every parameter has a default, so Kotlin generates a no-argument constructor and keys
 * absent from the JSON keep these empty strings, zeros and empty lists.
 */
package com.elvatro.pay.entity

import com.google.gson.annotations.SerializedName

/**
 * 收银台支付响应实体类
 */
data class CashierPayResponse(
    @SerializedName("cashierPayStatus")
    var cashierPayStatus: String = "",
    @SerializedName("errorMessage")
    var errorMessage: String = "",
    @SerializedName("expectedDiffTips")
    var expectedDiffTips: String = "",
    @SerializedName("paySuccessAmount")
    var paySuccessAmount: Int = 0,
    @SerializedName("paySuccessAmountShow")
    var paySuccessAmountShow: String = "",
    @SerializedName("pcCombinePaymentNo")
    var pcCombinePaymentNo: String = "",
    @SerializedName("pendingPayAmount")
    var pendingPayAmount: Int = 0,
    @SerializedName("pendingPayAmountShow")
    var pendingPayAmountShow: String = "",
    @SerializedName("thirdPartyPay")
    var thirdPartyPay: ThirdPartyPay = ThirdPartyPay(),
    @SerializedName("walletPayInfos")
    var walletPayInfos: List<WalletPayInfo> = emptyList()
) {
    /**
     * Third-party part of the payment: the amount payable there, the method and client product
     * codes, and the PayParam used to start it.
     */
    data class ThirdPartyPay(
        @SerializedName("payParam")
        var payParam: PayParam = PayParam(),
        @SerializedName("payableAmount")
        var payableAmount: Int = 0,
        @SerializedName("payableAmountShow")
        var payableAmountShow: String = "",
        @SerializedName("paymentClientProduct")
        var paymentClientProduct: String = "",
        @SerializedName("paymentMethodCode")
        var paymentMethodCode: String = ""
    ) {
        /**
         * Gateway URL, payload and apply token for the third-party payment, each an empty string
         * when not sent.
         */
        data class PayParam(
            @SerializedName("gatewayUrl")
            var gatewayUrl: String = "",
            @SerializedName("payload")
            var payload: String = "",
            @SerializedName("applyToken")
            var applyToken: String = ""
        )
    }

    /**
     * One wallet account's share, holding the expected and paid amounts, each as an Int beside its
     * display string.
     */
    data class WalletPayInfo(
        @SerializedName("accountCode")
        var accountCode: String = "",
        @SerializedName("accountName")
        var accountName: String = "",
        @SerializedName("expectedPayAmount")
        var expectedPayAmount: Int = 0,
        @SerializedName("expectedPayAmountShow")
        var expectedPayAmountShow: String = "",
        @SerializedName("paidAmount")
        var paidAmount: Int = 0,
        @SerializedName("paidAmountShow")
        var paidAmountShow: String = ""
    )
}
