package com.elvatro.library_multiple_layout.bean.recommend

/**
 * Every property has a non-null default, so a no-argument instance needs no setup.
 */
class GoodsDetail {
    var goodsDetail: GoodsDetailX = GoodsDetailX()
    var goodsId: String = ""
    var isSelected: String = ""
    var skuCode: String = ""
    var skuNum: String = ""
    var isFirst: String = ""
    /** The same value as isFirst, under the name the goods list sets it by. */
    @set:JvmName("setFirstValue")
    var first: String
        get() = isFirst
        set(value) { isFirst = value }
}
