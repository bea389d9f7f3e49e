/*
 * Wraps a mutable list of FiltrateCustomBean entries as one shop-filter row, reporting the
 * shop-filter item type through the overridden itemType.
 */
package com.elvatro.library_multiple_layout.bean.shop

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.filter.FiltrateCustomBean

data class ShopFilterBean(var list:MutableList<FiltrateCustomBean> = mutableListOf()):BaseMultipleLayoutBean(){

    override var itemType: Int = MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_FILTER
}
