/*
 * Holds two amount values as strings, each starting as empty text.
 */
package com.elvatro.common.dialog.bean

class PaymentAmountList {
    var needPay = "" //应付金额
    var needPayFreight = ""//应付运费
}
