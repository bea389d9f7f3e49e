/*
 * Holds a group type string alongside a mutable list of GoodsDetail entries.
 */
package com.elvatro.library_multiple_layout.bean.recommend

data class Goods(
    var goodsDetailList: MutableList<GoodsDetail> = mutableListOf(),
    var groupType: String = "",
)
