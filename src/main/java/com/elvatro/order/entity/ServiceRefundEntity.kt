package com.elvatro.order.entity

import java.io.Serializable

class ServiceRefundEntity : Serializable {
    var destinationDetails: ArrayList<DestinationModel>? = null
    var actualMoney: String = ""
    var afterSalesNo: String = ""
    var refundNo: String = ""  // 退款单号
    var refundStatus: String = ""
    var refundStatusText: String = ""
    var refundTime: String = ""
    var shouldMoney: String = "" // 应退货款

    /**
     * Nested class, so each DestinationModel stands alone without an outer ServiceRefundEntity.
     */
    class DestinationModel : Serializable {
        var destination: String = ""  // 退款去处
        var refundMoney: String = ""  // 退款金额
        var taxAmount: String = ""  // 税费
    }
}
