/*
 * Gson-mapped payment validity description: button names, a numeric pay flag and text, with
 * defaults for every field.
 */
package com.elvatro.order.entity

import com.google.gson.annotations.SerializedName

/**
 * 支付剩余有效期描述
 **/
data class PaymentValidityPeriodBean(

        @SerializedName("button")
        var button: List<Button> = ArrayList(),
        @SerializedName("payFlag")
        var payFlag: Int = 0,
        @SerializedName("wordDesc")
        var wordDesc: String = ""
) {
    /**
     * Each button holds only a name.
     */
    data class Button(
            @SerializedName("name")
            var name: String = ""
    )
}
