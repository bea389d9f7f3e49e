package com.elvatro.user.entity

/**
 * 发票抬头
 */
data class UserInvoiceTitleNameBean(
    var corpName: String? = "",
    var supportFastInvoice: String? = "",  //是否支持该抬头开票 0 代表不支持，1 代表支持
    var taxCode: String? = ""
)
