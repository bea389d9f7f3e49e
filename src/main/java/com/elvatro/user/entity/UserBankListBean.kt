/*
 * Groups bank card entries under a key; each entry holds name, number and branch details.
 */
package com.elvatro.user.entity

data class UserBankListBean  (
    // 分组
    var groupKey: String = "",
    var bankList: List<BankListBean> = arrayListOf(),
    ){
    /**
     * Entries repeat their group key and carry an integer type.
     */
    data class BankListBean(
        var type: Int = 0,
        var groupKey : String = "",
        // 银行卡名称
        var bankName: String = "",
        // 银行卡号
        var bankNumber: String = "",
        // 银行支行名称
        var branchName: String = "",
        // 银行支行编码
        var branchCode: String = "",
    )
}
