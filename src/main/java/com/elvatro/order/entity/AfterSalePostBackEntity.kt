package com.elvatro.order.entity

class AfterSalePostBackEntity {
    var consignee = ""
    var mobile = ""
    var address = ""
    var expressTips: String? = null
    var extends: MutableList<ExtendsEntity>? = null
    var tips: String? = null

    /**
     * Inner class, so each instance needs and keeps an enclosing AfterSalePostBackEntity.
     */
    inner class ExtendsEntity {
        var aftersalesNo = ""
        var createdAt = ""
        var asTypeWord = ""
        var isCheck = false
        var images: ArrayList<String>? = null
    }
}
