/*
 * Describes one SKU line with amount, count, price, name and icons, all defaulting to empty; the
 * class is open, so subclasses can add fields.
 */
package com.elvatro.common.dialog.bean

open class GoodsBean {

    var amount: String = ""
    var count: String = ""
    var goodsIcons: GoodsIcons = GoodsIcons()
    var goodsId: String = ""
    var picture: String = ""
    var price: String = ""
    var skuCode: String = ""
    var skuName: String = ""
    var specification: String = ""
    var unitName: String = ""
    /**
     * Starts false, so a line counts as not pre-sell unless set.
     */
    var isPreSell: Boolean = false
}
