/*
 * Holds a cashier type and its URL, both empty strings until set.
 */
package com.elvatro.order.entity

class CashierTypeBean {
    var cashierType: String = ""
    var cashierUrl: String = ""
}
