/*
 * Groups two mutable strings and a Boolean flag that starts false.
 */
package com.elvatro.common.entity

class TotalSkuBean {
    var totalSku: String = ""
    var isAddSuccess: Boolean = false
    var msg: String = ""
}
