/*
 * Binds a coupon separator row by setting the line view's background colour from
 * CouponLineBean.color. No other layout work is done for this view type.
 */
package com.elvatro.library_multiple_layout.layout.coupon

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.coupon.CouponLineBean

/**
 * description: 虚线
 */
class MultiCouponLineProvider : BaseItemProvider<BaseMultipleLayoutBean>() {
    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPLE_LAYOUT_COUPON_LINE

    override val layoutId: Int
        get() = R.layout.multi_coupon_mine_line
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // A bean of any other class leaves the line at its layout-defined background, or at a
        // colour left from an earlier bind.
        if (item is CouponLineBean)
            helper.getView<View>(R.id.viewCouponLine).setBackgroundColor(item.color)
    }
}
