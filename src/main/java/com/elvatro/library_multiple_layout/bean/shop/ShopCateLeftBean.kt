package com.elvatro.library_multiple_layout.bean.shop

/**
 * 左边分类
 */
data class ShopCateLeftBean(
    var id: Int = -1, var title: String = "",

    var childType:String = "",

    var isSelect: Boolean = false
) {
}
