/*
 * Carries an after-sales order card as mutable Serializable properties; all constructor parameters
 * default to empty strings, so it can be built without arguments.
 */
package com.elvatro.common.entity.im

import java.io.Serializable

/**
 * 售后单卡片消息体
 * businessID: user_as_order
 */
class CardAsOrderMessage(var productImage: String = "", var aftersalesNo: String = "", var productName: String = "", var unitName: String = "", var count: String = "", var createdAt: String = "", var orderStatus: String = "", var orderType: String = "",var orderStatusStr: String = "",var orderTypeStr: String = "") :
    Serializable {
    var version: Int = 0
    var text: String = "[售后单消息]"
    var businessID: String = "user_as_order"

    companion object {
        /**
         * Companion var: one mutable value shared by all instances.
         */
        var CUSTOM_CARD_AS_ORDER_ACTION_ID: Int = 23
    }
}
