/*
 * Carries invoice title, taxpayer code, contact and bank fields, each defaulting to an empty
 * string.
 */
package com.elvatro.user.entity

data class UserSaveInvoiceTitleBean(
    var name: String = "",
    var taxpayerCode: String = "",
    var address: String = "",
    var mobile: String = "",
    var bankName: String = "",
    var bankAccount: String = ""
)
