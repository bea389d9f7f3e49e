/*
 * Carries the tip shown after an order is cancelled, with a fixed Chinese default.
 */
package com.elvatro.order.entity

data class CancelOrderEntity(
     var showTips :String = "取消成功"
)
