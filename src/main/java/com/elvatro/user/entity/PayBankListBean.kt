/*
 * Mutable card display record whose string fields default to empty; its unlinkParam matches the
 * single field of UnBindCardReq.
 */
package com.elvatro.user.entity

data class PayBankListBean(
    var bankShowName: String = "",
    var cardBgImg: String = "",
    var cardIcon: String = "",
    var cardShowName: String = "",
    var cardTailNo: String = "",
    var unlinkParam: String = ""
)
