/*
 * Wraps a search goods entry for the favourites list as a multiple-layout item, with edit and
 * selection flags. The type string picks the row layout through itemType, whose setter discards
 * any assigned value, so the layout always follows type.
 */
package com.elvatro.user.entity

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/**
 *Description: 我的收藏列表实体 （数据结构不尽相同 涉及到本地处理）
 */
data class UserMyCollectGoodsBean(
    var data: SearchGoodsBean.SearchGoodsAllBean, //商品实体
    var type: String = "",
    var isEdit: Boolean = false, //是否编辑状态
    var isSelect: Boolean = false   //是否选中

) : BaseMultipleLayoutBean() {
    // 布局类型由 type 决定，设置的值被忽略
    override var itemType: Int
        get() {
            // Any other type string, including the empty default, yields -1 instead of one of the
            // three collect layout constants.
            return when (type) {
                "isFailure" -> {
                    MultipleLayoutItemType.MULTIPE_LAYOUT_MYCOLLECT_HEADER
                } //失效商品标题
                "failure" -> {
                    MultipleLayoutItemType.MULTIPE_LAYOUT_MYCOLLECT_FAILURE
                } //失效商品
                "goods" -> {
                    MultipleLayoutItemType.MULTIPE_LAYOUT_MYCOLLECT_GOODS
                } //商品
                else -> {
                    -1
                }
            }
        }
        set(value) {}

}
