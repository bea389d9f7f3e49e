/*
 * Data class pairing a goods id with a quantity string, so equality compares both fields.
 */
package com.elvatro.cart.entity

data class GoodsSkuReplaceBean(
    var goodsId: String,
    var num: String
)
