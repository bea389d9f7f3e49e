/*
 * Groups invoice detail data into three lists: invoice amount, title and billing entries, delivery
 * contact entries, and remark entries. Each list starts empty and every field has a default, so an
 * instance can be built with no arguments.
 */
package com.elvatro.user.entity

import java.math.BigDecimal

data class UserInvoiceDetailListBean(
    var first: MutableList<FirstBean> = ArrayList(),
    var second: MutableList<SecondBean> = ArrayList(),
    var third: MutableList<ThirdBean> = ArrayList()
) {
    data class FirstBean(
        var applyMoney: BigDecimal = BigDecimal.ZERO,
        var invoiceType: Int? = 0,
        var titleType: Int? = 0,
        var invoiceTitle: String = "",
        var invoiceNumber: String = "",
        var registeredAddress: String = "",
        var registeredMobile: String = "",
        var bankName: String = "",
        var bankAccount: String = "",
        var createTime: String = ""
    )

    data class SecondBean(
        var deliveryType: Int = 0,
        var contactName: String = "",
        var contactMobile: String = "",
        var area: String = "",
        var addressDetail: String = ""
    )

    data class ThirdBean(
        var remark: String? = ""
    )
}
