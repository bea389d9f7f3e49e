package com.elvatro.common.entity

/**
 * One tab above the cart list: its title, the count shown after it, and the list it selects
 * ("1" selected goods, "2" all goods, "3" selected deposits).
 */
data class TopButton(
    var name: String? = "",
    var number: String = "",
    var listType: String? = null
)
