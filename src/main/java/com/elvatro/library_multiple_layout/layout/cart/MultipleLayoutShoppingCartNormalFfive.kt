/*
 * Supplies another blank spacer row, inflating multiplelayout_line10_f5f5f5 and binding nothing in
 * convert. Its itemViewType returns the same MULTIPE_LAYOUT_CART_NORMAL constant as
 * MultipleLayoutShoppingCartNormal.
 */
package com.elvatro.library_multiple_layout.layout.cart

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/**
 * @desc: 普通f5f5f5 10dp空view
 */
class MultipleLayoutShoppingCartNormalFfive : BaseItemProvider<BaseMultipleLayoutBean>() {

    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_CART_NORMAL
    }

    override val layoutId: Int get() {
        return R.layout.multiplelayout_line10_f5f5f5
    }

    /**
     * No fields are bound; the row's look comes entirely from the inflated layout.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {

    }

}
