/*
 * Gson request body for a cashier payment, with each property written under the JSON key given in
 * its SerializedName. Scalar fields default to empty strings or 0L. walletPayItems is a val list,
 * so wallet entries are added to it rather than replacing the list.
 */
package com.elvatro.pay.entity

import com.google.gson.annotations.SerializedName

/**
 * 支付请求实体类
 * @param pcCombinePaymentNo PC端合并收银单号
 * @param orderNo 单据号
 * @param sceneType 支付场景
 * @param appId 调起支付 appId
 * @param pendingPayAmount 待支付金额
 */
data class CashierPayReq(
    @SerializedName("appId")
    var appId: String = "",
    @SerializedName("orderNo")
    var orderNo: String = "",
    @SerializedName("pcCombinePaymentNo")
    var pcCombinePaymentNo: String = "",
    @SerializedName("sceneType")
    var sceneType: String = "",
    @SerializedName("pendingPayAmount")
    var pendingPayAmount: Long = 0L, // 待支付金额
    @SerializedName("thirdPartyPayItem")
    var thirdPartyPayItem: ThirdPartyPayItem? = null,
    @SerializedName("walletPayItems")
    val walletPayItems: MutableList<WalletPayItem> = mutableListOf()
) {

    /**
     * Holds one external payment method. It stays null when none is chosen, and Gson leaves null
     * fields out by default.
     */
    data class ThirdPartyPayItem(
        @SerializedName("paymentMethodCode")
        var paymentMethodCode: String = "",// 第三方支付方式
        @SerializedName("payParam")
        var payParam: String = "",// 支付参数
        @SerializedName("cardType")
        var cardType: String = ""// 支付卡类型
    )

    /**
     * Has no default values, so both strings must be supplied. It is not a property of the
     * request.
     */
    data class PasswordVerify(
        @SerializedName("password")
        var password: String,
        @SerializedName("randomKey")
        var randomKey: String
    )

    /**
     * 金融支付参数
     */
    data class WalletPayItem(
        @SerializedName("currentBalance")
        var currentBalance: Long = 0L,// 本次支付金额
        @SerializedName("paymentMethodCode")
        var paymentMethodCode: String = ""// 支付方式
    )

}
