/*
 * Supplies a fixed title-position row for the coupon list. The adapter inflates
 * multi_coupon_mine_shop_title_empty for items of this type, and convert binds nothing, so every
 * such row looks the same whatever its bean holds.
 */
package com.elvatro.library_multiple_layout.layout.coupon

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

class MultiCouponMineShopTitleEmptyProvider
    : BaseItemProvider<BaseMultipleLayoutBean>() {
    override val layoutId: Int get() {
        return R.layout.multi_coupon_mine_shop_title_empty
    }

    override fun convert(
        helper: BaseViewHolder,
        item: BaseMultipleLayoutBean
    ) {
    }

    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPLE_LAYOUT_COUPON_MINE_SHOP_TITLE_EMPTY
    }
}
