/*
 * Holds a cart's total SKU count as a string, empty by default.
 */
package com.elvatro.user.entity

class CartSkuNumBean {
    var totalSku: String = ""
}
