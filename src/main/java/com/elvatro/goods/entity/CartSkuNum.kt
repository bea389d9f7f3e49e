/*
 * Mutable holder of sku count values, each kept as a string defaulting to empty.
 */
package com.elvatro.goods.entity

class CartSkuNum {
    var totalSku: String = ""
    var skuMsg: String = ""
    var total_sku: String = ""
    var max_sku: String = ""
    var available_sku: String = ""

}
