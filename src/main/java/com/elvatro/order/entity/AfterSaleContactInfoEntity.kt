/*
 * Holds a name, phone and afterSalesNo, each empty by default.
 */
package com.elvatro.order.entity

class AfterSaleContactInfoEntity {
    var name = ""
    var phone = ""
    var afterSalesNo = ""
}
