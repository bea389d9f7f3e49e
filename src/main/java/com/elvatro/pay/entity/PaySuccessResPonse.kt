package com.elvatro.pay.entity

import com.google.gson.annotations.SerializedName

/**
 * @param orderMainNo 订单编号
 * @param sourceType 来源类型
 * @param payType 支付方式
 * @param payedMoney 支付金额
 * @param interval 轮询间隔
 * @param times 轮询次数
 * @param payResult 支付结果
 * @param completionStatus 自动补全是否启动倒计时
 */
data class PaySuccessResPonse(
     @SerializedName(value = "banners") var banners: List<Banner> = listOf(),
     @SerializedName(value = "interval") var interval: Int = 0,
     @SerializedName(value = "orderMainNo") var orderMainNo: String = "",
     @SerializedName(value = "payedMoney") var payedMoney: String = "",
     @SerializedName(value = "payResult") var payResult: Boolean = false,
     @SerializedName(value = "payType") var payType: String = "",
     @SerializedName(value = "times") var times: Int = 0,
     @SerializedName(value = "sourceType") var sourceType: Int = 1,
     @SerializedName(value = "completionStatus") var completionStatus: Int = 0
) {
    /**
     * One entry of the "banners" array. Every field has a default, so Kotlin gives this class a
     * no-argument constructor that Gson can use, and a missing picImg or redirectUrl stays an
     * empty string.
     */
    data class Banner(
         @SerializedName(value = "picImg") var picImg: String = "",
         @SerializedName(value = "redirectUrl") var redirectUrl: String = ""
    )
}
