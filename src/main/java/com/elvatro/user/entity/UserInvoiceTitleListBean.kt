/*
 * Holds an invoice title list: a top tip plus a mutable list of entries, both defaulting to empty,
 * so a bean built with no arguments has no entries.
 */
package com.elvatro.user.entity

import java.math.BigDecimal

/**
 * 发票抬头
 */
data class UserInvoiceTitleListBean(
    var topTip: String = "",
    var invoice: MutableList<InvoiceListBean> = mutableListOf()
) {
    /**
     * Each entry holds title, tax and bank details, a BigDecimal limit starting at zero, and an
     * isSelect flag; id, invoiceType and merchantNo have defaults but are nullable, so callers
     * must handle null.
     */
    data class InvoiceListBean(
        var id: String? = "",
        var invoiceType: Int? = 1,//用来判断是否是专用发票【1、普通发票 2、专用发票】
        var merchantNo: String? = "",
        var name: String = "",
        var isDefault: Int = 0,
        var limit: BigDecimal = BigDecimal.ZERO,
        var taxpayerCode: String = "",
        var address: String = "",
        var mobile: String = "",
        var bankName: String = "",
        var bankAccount: String = "",
        var blImg: String = "",
        var titleType: Int = 1,//抬头类型【 1:增值税普票抬头、2:增值税专用发票抬头、3:电子普票】
        var createdAt: String = "",
        var invoiceStatus: Boolean = false,//是否支持开票
        var verifyStatus: Int = 0,//审核状态 (0.未审核 1.审核未通过 2.审核通过)
        var statusWord: String = "",//状态文字
        var tips: String = "",//审核未通过原因
        var isSelect: Boolean = false
    )
}
