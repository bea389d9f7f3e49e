/*
 * List item carrying a tip text and an icon, always reporting layout type 0x9f.
 */
package com.elvatro.store.entity

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

class ShopRecommendEmptyBean(
    var tips: String = "",
    var icon: String = "") : BaseMultipleLayoutBean() {
    override var itemType = 0x9f
}
