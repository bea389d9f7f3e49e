package com.elvatro.user.entity

/**
 * 是否开启用户的增票开票
 */
data class UserVatInvoiceBean(val hasValinvoice:Boolean = false)
