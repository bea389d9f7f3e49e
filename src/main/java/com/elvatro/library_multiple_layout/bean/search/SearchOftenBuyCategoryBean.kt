/*
 * Holds one frequently bought category for a multiple-layout list: its child entries plus the
 * layout type, span size and a single child entry.
 */
package com.elvatro.library_multiple_layout.bean.search

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

/**
 * 常购分类列表
 */
data class SearchOftenBuyCategoryBean(
    val children: MutableList<Children> = mutableListOf(),
    val id: Int = 0,
    val logo: String = "",
    val name: String = "",

    var type: Int = 0,
    var spanSize: Int = 0,
    var childrenBean: Children = Children()
) : BaseMultipleLayoutBean() {


    /**
     * itemType always reads type, and the setter drops assigned values, so set type to change the
     * layout.
     */
    override var itemType: Int get() {
        return type
    }

    set(value) {
    }


    data class Children(
        val id: Int = 0,
        val logo: String = "",
        val name: String = ""
    )
}
