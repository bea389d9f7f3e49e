/*
 * Holds the cart's total SKU count as a string, empty by default.
 */
package com.elvatro.library_multiple_layout.bean.search

class CartSkuNumBean {

    var totalSku: String = ""

}
