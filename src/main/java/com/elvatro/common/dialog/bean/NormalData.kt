/*
 * Type count, quantity total and amount total, each held as a string and empty by default.
 */
package com.elvatro.common.dialog.bean

class NormalData {
    var commodityTypes: String = ""
    var goodsQtyTotal: String = ""
    var totalAmount: String = ""
}
