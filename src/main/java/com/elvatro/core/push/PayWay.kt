package com.elvatro.core.push

import com.elvatro.core.common.KeepClass

/**
 * 支付方式跳转参数: the order to pay and the amount due, read from a route's JSON.
 */
data class PayWay(val order_number: String, val due_money: String) : KeepClass
