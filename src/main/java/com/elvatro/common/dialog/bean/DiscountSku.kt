/*
 * Describes one promotion and its Sku list, with the amount held as a string.
 */
package com.elvatro.common.dialog.bean

class DiscountSku {
    var amount: String = ""
    var promotionId: String = ""
    var promotionTitle: String = ""
    var skuList: List<Sku?> = ArrayList()
    var tips: String = ""
    var type: String = ""
}
