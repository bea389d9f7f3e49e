/*
 * Pairs a goods id with a sku code; both are empty by default.
 */
package com.elvatro.common.dialog.bean

class NoBuyGoods {
    var goodsId: String = ""
    var skuCode: String = ""
}
