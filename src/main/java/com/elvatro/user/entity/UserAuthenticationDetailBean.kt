package com.elvatro.user.entity

/**
 * 用户认证详情实体
 */
data class UserAuthenticationDetailBean (
        var authWord: String? = "",
        var id: String? = "",
        var authType: Int? = 0,          // 审核类型
        var authStatus: Int? = 0,
        var companyInfo: CompanyInfoBean,
        var realPersonInfo: RealPersonInfoBean,
        var accountInfo: AccountInfoBean,
        var canUpdateAuth: Int  // 是否可更改认证
) {
        // 公司详细信息
        data class CompanyInfoBean(
                var isExpired: Boolean? = false,
                var companyName: String? = "",
                var companyRegcode: String? = "",
                var legalPersonName: String = "",
                var validPeriod: String? = ""
        )

        // 法人信息
        data class RealPersonInfoBean(
                var isExpired: Boolean? = false,
                var realPersonName: String? = "",
                var idcardNo: String? = "",
                var idcardValidate: String? = ""
        )

        // 对公账户信息
        data class AccountInfoBean(
                var accountName: String? = "",
                var bankcardNumber: String? = "",
                var bankAddress: String? = "",
                var headOfficeName: String? = "",
                var branchBankName: String? = ""
        )
}
