/*
 * Item for a multiple-layout list that carries a brand list, an initial, a single brand, a type
 * and a span size. Its itemType is read from type.
 */
package com.elvatro.library_multiple_layout.bean.search

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

data class SearchOftenBuyBrandBean(
    var brandInfo: MutableList<BrandInfo> = ArrayList(),
    val initial: String = "",
    val brandInfoBean: BrandInfo = BrandInfo(),
    var type: Int = 0,
    var spanSize: Int = 0
) : BaseMultipleLayoutBean() {
    data class BrandInfo(
        val code: String = "",
        val id: Int = 0,
        val initial: String = "",
        val logo: String = "",
        val name: String = "",
        val pinyin: String = "",
        val sort: Int = 0,
        val status: Int = 0
    )

    /**
     * The setter drops any value written to it, so itemType changes only when type is assigned.
     */
    override var itemType: Int get() = type

    set(value) {}
}
