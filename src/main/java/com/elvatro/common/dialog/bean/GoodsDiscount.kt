/*
 * Mutable holder for one discount entry; each field starts as an empty string or an empty list.
 */
package com.elvatro.common.dialog.bean

class GoodsDiscount {
    var details: List<DetailX> = ArrayList()
    var discountValue: String = ""
    var icon: List<String> = ArrayList()
    var title: String = ""
    var totalAmount: String = ""
    var goodsQtyTotal: String = ""
    var commodityTypes: String = ""
    var describe: String = ""
}
