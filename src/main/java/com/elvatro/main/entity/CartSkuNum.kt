/*
 * Carries a cart SKU total as a string, empty until assigned.
 */
package com.elvatro.main.entity

class CartSkuNum {
    var totalSku = ""
}
