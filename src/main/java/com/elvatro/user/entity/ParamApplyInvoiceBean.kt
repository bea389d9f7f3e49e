/*
 * Mutable holder of invoice application parameters; each field has a default, so it can be built
 * empty and filled in later.
 */
package com.elvatro.user.entity

data class ParamApplyInvoiceBean(
    var invoiceId: String = "",
    var orderNoStr: String = "",
    var invoiceLocationId: String = "",
    var type: String = "",
    var deliveryType: Int = 1,
    var remark: String = "" //备注
)
