/*
 * Holds recharge account data: tip text, a notice URL and a nested bank account record.
 */
package com.elvatro.user.entity

/**
 * accountInfo is the only parameter without a default, so callers must always supply it.
 */
data class UserRechargeAccountInfoBean(
    var tips: String = "",
    var accountInfo: AccountInfoBean,
    var noticeUrl: String = ""
){
    data class AccountInfoBean(
        var merchantId: String = "",
        var inMerchantId: String = "",
        var uniqueMerchantId: String = "",
        var createdTime: String = "",
        var bankAccountName: String = "",
        var bankName: String = "",
        var provinceName: String = "",
        var branchBankName: String = ""
    )
}
