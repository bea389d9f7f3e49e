/*
 * Holds one row of browse history for a multiple-layout list.
 */
package com.elvatro.user.entity

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

data class UserBrowseHistoryShowBean(
    var time : String = "",
    var type : Int = 0,
    var data : SearchGoodsBean.SearchGoodsAllBean = SearchGoodsBean.SearchGoodsAllBean()
    ) : BaseMultipleLayoutBean() {
    /**
     * itemType always reads type, and assignments to it are ignored, so set type instead.
     */
    override var itemType: Int
        get() = type
        set(value) {}
}
