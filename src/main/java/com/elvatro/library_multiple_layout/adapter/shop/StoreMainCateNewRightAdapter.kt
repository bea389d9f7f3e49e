package com.elvatro.library_multiple_layout.adapter.shop

import com.elvatro.library_multiple_layout.adapter.ElvaTroMultiAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

/**
 * The right side of a store's category page: category trees (type 141) and goods rows (type 138)
 * in one list.
 */
class StoreMainCateNewRightAdapter(data: MutableList<BaseMultipleLayoutBean> = mutableListOf()) :
    ElvaTroMultiAdapter<BaseMultipleLayoutBean>() {
    init {
        addItemProvider(StoreMainCateRightCategory())
        addItemProvider(StoreMainCateRightGoods())
        setList(data)
    }

    override fun getItemType(data: List<BaseMultipleLayoutBean>, position: Int): Int =
        data[position].itemType
}
