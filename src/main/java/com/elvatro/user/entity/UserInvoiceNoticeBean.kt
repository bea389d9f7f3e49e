/*
 * Carries a nullable notice title and its content lines, empty by default.
 */
package com.elvatro.user.entity

data class UserInvoiceNoticeBean(
    var title: String? = "",
    var contents: List<String> = emptyList()
)
