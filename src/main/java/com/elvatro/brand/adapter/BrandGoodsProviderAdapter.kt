package com.elvatro.brand.adapter

import com.elvatro.library_multiple_layout.adapter.ElvaTroMultiAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

/**
 * The brand's goods list: goods cards (type 171) and the contact-us text row (type 170), each
 * row drawn by the provider of its bean's itemType.
 */
class BrandGoodsProviderAdapter : ElvaTroMultiAdapter<BaseMultipleLayoutBean>() {
    init {
        addItemProvider(BrandGoodsProvider())
        addItemProvider(BrandAddTextProvider())
    }

    override fun getItemType(data: List<BaseMultipleLayoutBean>, position: Int): Int = data[position].itemType
}
