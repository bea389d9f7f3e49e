/*
 * Holds a second-level category's id and name, plus an optional list of third-level entries that
 * is null by default.
 */
package com.elvatro.common.entity

data class CategoryCollectItem(
    val lv2_cate_id: String = "",
    val lv2_cate_name: String = "",
    val lv3_cate: MutableList<CategoryLV3Item>? = null
)
