package com.elvatro.order.entity

class AfterSalePostBackEntity {
    var consignee = ""
    var mobile = ""
    var address = ""
    var expressTips: String? = null
    var extends: MutableList<ExtendsEntity>? = null
    var tips: String? = null

    /**
     * Nested class, so each instance stands alone without an enclosing AfterSalePostBackEntity.
     */
    class ExtendsEntity {
        var aftersalesNo = ""
        var createdAt = ""
        var asTypeWord = ""
        var isCheck = false
        var images: ArrayList<String>? = null
    }
}
