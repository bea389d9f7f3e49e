/*
 * Holds reason, reasonId and tip texts, plus a Boolean isCheck flag.
 */
package com.elvatro.order.entity

class AfterSaleReasonEntity {
    var reason = ""
    var reasonId = ""
    var tips = ""
    var isCheck = false
    var listTips = ""
}
