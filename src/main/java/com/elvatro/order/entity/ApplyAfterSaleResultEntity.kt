/*
 * Holds an after-sale application result: optional tips plus the after-sale number, defaulting to
 * empty.
 */
package com.elvatro.order.entity

class ApplyAfterSaleResultEntity {
    var tips: String? = null
    var aftersalesNo: String = ""// 售后单号
}
