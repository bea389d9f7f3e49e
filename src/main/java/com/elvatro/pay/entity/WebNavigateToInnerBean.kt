/*
 * Mutable holder of order and payment strings, each defaulting to empty.
 */
package com.elvatro.pay.entity

class WebNavigateToInnerBean {
    var order_id: String = ""
    var order_number: String = ""
    var due_money: String = ""
    var pay_notice: String = ""
    var combine_pay_number: String = ""
}
