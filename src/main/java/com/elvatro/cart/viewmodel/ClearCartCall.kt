/*
 * Wraps the argument-free cart-clearing request; each invocation builds a new HttpApi.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.cart.net.HttpApi

/**
 *
一键清空购物车
 */
class ClearCartCall() {
    suspend operator fun invoke() = HttpApi().API_SERVICE_CART.clearCart()
}
