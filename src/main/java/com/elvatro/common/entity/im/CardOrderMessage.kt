/*
 * Carries an order card's fields as mutable Serializable properties; the string parameters default
 * to empty strings and showType defaults to 0.
 */
package com.elvatro.common.entity.im

import java.io.Serializable

/**
 * 订单卡片消息
 */
class CardOrderMessage(var goodsName: String = "", var imageUrl: String = "", var orderNo: String = "", var totalGoodsQuantity: String = "", var totalGoods: String = "",
                       var orderStateDesc: String = "", var orderState: String = "", var mainOrderNo: String = "", var actualAmount: String = "", var createdAt: String = "", var showType: Int = 0) : Serializable {
    var version: Int=0
    var text: String = "[订单消息]"
    var businessID: String = "user_order"

    companion object {
        /**
         * Shared by all instances and reassignable at runtime.
         */
        var CUSTOM_CARD_ORDER_ACTION_ID: Int = 22
    }


}
