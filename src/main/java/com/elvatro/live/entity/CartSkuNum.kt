/*
 * Holds a cart's total SKU count as text, empty until set.
 */
package com.elvatro.live.entity

class CartSkuNum {
    var totalSku: String = ""
}
