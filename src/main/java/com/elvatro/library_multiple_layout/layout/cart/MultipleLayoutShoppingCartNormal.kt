/*
 * Supplies a blank spacer row for the cart list. The adapter inflates multiplelayout_line8 for the
 * MULTIPE_LAYOUT_CART_NORMAL type, and convert binds nothing because the layout holds no item
 * data.
 */
package com.elvatro.library_multiple_layout.layout.cart

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/**
 * @desc: 普通空view
 */
class MultipleLayoutShoppingCartNormal : BaseItemProvider<BaseMultipleLayoutBean>() {

    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_CART_NORMAL
    }

    override val layoutId: Int get() {
        return R.layout.multiplelayout_line8
    }

    /**
     * Empty because this row has no per-item content to bind.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {

    }

}
