/*
 * Holds one goods line as mutable fields; quantity and price are strings that default to empty,
 * and isLast defaults to false.
 */
package com.elvatro.common.dialog.bean

class DetailX {
    var buyNum: String = ""
    var skuId: String = ""
    var goodsName: String = ""
    var icon: String = ""
    var currentPrice: String = ""
    var unitName: String = ""
    var isLast: Boolean = false
    var goodsQtyTotal: String = ""
    var commodityTypes: String = ""
    var goodsId: String = ""
}
