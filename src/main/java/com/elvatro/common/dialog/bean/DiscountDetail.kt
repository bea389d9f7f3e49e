/*
 * Holds one discount entry whose details list may contain null Detail elements.
 */
package com.elvatro.common.dialog.bean

class DiscountDetail {
    var details: MutableList<Detail?> = ArrayList()
    var title: String = ""
    var type: String = ""
    var value: String = ""
    var describe: String = ""
}
