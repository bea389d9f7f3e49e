/*
 * Holds one invoice application record with its identifiers, title, applied amount and a status
 * code alongside status text; every field has a default.
 */
package com.elvatro.user.entity

import java.math.BigDecimal

data class UserInvoiceRecordListBean(
    var id: String? = "",
    var applyNo: String? = "",
    var userId: String? = "",
    var created: String? = "",
    var invoiceType: Int? = 1,
    var titleType: Int = 1,
    var invoiceTitle: String = "",
    var applyMoney: BigDecimal = BigDecimal.ZERO,
    var status: Int = 0,
    var statusText: String = "",
)
