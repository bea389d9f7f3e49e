/*
 * Mutable pair of SKU code and sale price, both strings starting empty.
 */
package com.elvatro.cart.entity

class CollectBean{
    var skuCode: String = ""
    var salePrice:String=""
}
