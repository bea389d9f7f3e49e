/*
 * Holds isPay as a string and an orderListUrl, null by default.
 */
package com.elvatro.order.entity

class AfterSaleUnPaidEntity {
    var isPay = ""
    var orderListUrl: String? = null
}
