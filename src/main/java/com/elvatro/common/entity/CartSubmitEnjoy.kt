/*
 * Carries the same five cart-submission fields as plain mutable properties, each defaulting to
 * empty.
 */
package com.elvatro.common.entity

class CartSubmitEnjoy {
    var count: String = ""
    var goodsId: String = ""
    var promotionId: String = ""
    var skuCode: String = ""
    var traceId: String = ""
}
