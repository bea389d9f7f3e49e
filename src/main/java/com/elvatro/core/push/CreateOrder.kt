/*
 * Holds an order's goods list plus one extra string parameter; both are nullable and reassignable.
 */
package com.elvatro.core.push

import com.elvatro.core.common.KeepClass

data class CreateOrder(var products: List<ShopCartGoods>?, var additional_param: String?) : KeepClass
