/*
 * Sends the cart request that changes an item's quantity; num travels as a string, not a number.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.cart.net.HttpApi

/**
 *
 *修改商品数量
 */

class ChangeGoodsNumCall(
    private val listType: String,
    private val skuId: String,
    private val num: String
) {
    suspend operator fun invoke() = HttpApi().API_SERVICE_CART.changeGoodsNum(listType, skuId, num)
}
