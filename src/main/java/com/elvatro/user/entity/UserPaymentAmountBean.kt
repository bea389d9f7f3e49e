package com.elvatro.user.entity

/**
 * @des  鉴权金额
 */
data class UserPaymentAmountBean (
    var id: String  = "",
    var authType: Int = 0, // 1 银行卡打款  2 非银行卡打款
    var verifyAmount: String? = null // 金额
)
