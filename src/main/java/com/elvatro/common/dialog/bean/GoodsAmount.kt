/*
 * Holds three string totals, empty until set: all SKUs, selected SKUs and selected deposit.
 */
package com.elvatro.common.dialog.bean

class GoodsAmount {
    var skuAllTotal: String = ""
    var skuSelectedTotal: String = ""
    var depositSelectedTotal:String=""
}
