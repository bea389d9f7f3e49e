/*
 * Binds the brand coupon title row: the adapter routes MULTIPLE_LAYOUT_BRAND_COUPON_TITLE items
 * here, and taps on tvGetMore reach its child click listener.
 */
package com.elvatro.library_multiple_layout.layout.brand

import android.view.View

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ext.visible
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.brand.BrandCouponTitleBean

/**
 * 品牌优惠券
 */
class MultipleBrandCouponTitleProvider : BaseItemProvider<BaseMultipleLayoutBean>() {
    init {
        addChildClickViewIds(R.id.tvGetMore)
    }
    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPLE_LAYOUT_BRAND_COUPON_TITLE

    override val layoutId: Int
        get() = R.layout.multiple_brand_coupon_title

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is BrandCouponTitleBean) {
            // The link and its arrow icon follow the same isMore flag, so one is never shown
            // without the other.
            helper.getView<View>(R.id.tvGetMore).visible(item.isMore)
            helper.getView<View>(R.id.ivRightIcon).visible(item.isMore)
        }
    }
}
