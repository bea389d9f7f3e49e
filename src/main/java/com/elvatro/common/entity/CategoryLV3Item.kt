/*
 * Pairs a third-level category id with its name; both must be passed, since neither has a default.
 */
package com.elvatro.common.entity

data class CategoryLV3Item(
    val lv3_cate_id: String,
    val lv3_cate_name: String
)
