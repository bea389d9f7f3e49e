/*
 * Carries bought and not-bought goods counts, plus the not-bought goods list, as one item. Counts
 * are strings, empty by default.
 */
package com.elvatro.library_multiple_layout.bean.notarizeorder

import com.elvatro.common.dialog.bean.NoBuyGood
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/**
 * 不购买商品详情
 */
class Count :BaseMultipleLayoutBean(){
    /**
     * Defaults to the no-buy item constant.
     */
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_NOTARIZE_ORDER_NOBUY


    /**
     * 不购买商品数量
     */
    var noBuyTotalCount: String = ""


    /**
     * 购买商品数量
     */
    var buyTotalCount: String = ""


    /**
     * 不购买商品列表
     */
    var noBuyGoods: MutableList<NoBuyGood> = mutableListOf()
}
