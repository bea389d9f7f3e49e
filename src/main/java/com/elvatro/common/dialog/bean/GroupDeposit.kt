/*
 * Holds deposit tip texts, the deposit end time and the final-payment start and end times, all as
 * strings that default to empty.
 */
package com.elvatro.common.dialog.bean

class GroupDeposit {
    var tipsTitle: String=""
    var tipsWord: String=""
    var promotionId: String=""
    var depositEndTime: String=""
    var selected: String=""
    var isFinalPayment: String=""
    var finalPaymentStartTime: String=""
    var finalPaymentEndTime: String=""
}
