/*
 * One cancellation reason option with its id and a selected flag, which is false by default.
 */
package com.elvatro.common.dialog.bean

class OrderCancelConfigBean {
    var id: String = ""
    var reason: String = ""
    var select: Boolean = false
}
