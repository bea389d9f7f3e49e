package com.elvatro.common.entity

/**
 * A store shown in a list, as tracking reports it: its code and its rank among the stores.
 */
data class ShopItem(
    var shop_id: String = "",
    var pid_id: Int = 0
)
