/*
 * Mutable pair of SKU code and sale price, both kept as strings and empty by default.
 */
package com.elvatro.common.entity

data class CollectBean(
    var skuCode: String = "",
    var salePrice: String = ""
)
