/*
 * Sends the cart's deposit-item switch request with listType and type, building a new HttpApi each
 * call.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.cart.net.HttpApi

/**
 *
购物车切换订金商品
 */

class DepositOrderSelectCall(private val listType: String, private val type: String) {
    suspend operator fun invoke() = HttpApi().API_SERVICE_CART.depositOrderSelect(listType, type)
}
