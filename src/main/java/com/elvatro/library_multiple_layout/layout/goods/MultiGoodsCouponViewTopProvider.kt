/*
 * Supplies the top placeholder row of a coupon block, whose look comes entirely from the layout.
 */
package com.elvatro.library_multiple_layout.layout.goods

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.goods.GoodsCouponViewTopBean

/**
 * 占位view圆角
 */
class MultiGoodsCouponViewTopProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPLE_LAYOUT_GOODS_COUPON_VIEW_TOP

    override val layoutId: Int
        get() = R.layout.multi_goods_coupon_view_top

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // No bean field is read, so every row of this type binds identically and recycling needs
        // no reset.
        if (item is GoodsCouponViewTopBean) {
        }
    }

}
