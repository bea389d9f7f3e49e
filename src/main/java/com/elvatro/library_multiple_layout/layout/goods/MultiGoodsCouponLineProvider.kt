/*
 * Binds a spacer row whose height comes from the bean and whose background is white or transparent
 * depending on hasBackground.
 */
package com.elvatro.library_multiple_layout.layout.goods

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ext.dp2px
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.goods.GoodsCouponLineBean

/**
 * 占位分割线布局
 */
class MultiGoodsCouponLineProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPLE_LAYOUT_GOODS_COUPON_LINE

    override val layoutId: Int
        get() = R.layout.multi_goods_coupon_line

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {

        if (item is GoodsCouponLineBean) {
            val root = helper.getView<View>(R.id.flMultiGoodsCouponLine)
            // height_dp is converted from dp to pixels by dp2px. On every bind, a fresh
            // LayoutParams with WRAP_CONTENT width replaces whatever params the row held.
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, item.height_dp.dp2px)
            root.layoutParams = params
            // Both branches set a color, so a recycled row never keeps the background of the
            // previous bean.
            when {
                item.hasBackground -> {
                    root.setBackgroundColor(root.resources.getColor(R.color.common_white, null))
                }
                else -> {
                    root.setBackgroundColor(root.resources.getColor(R.color.transparent, null))
                }
            }
        }
    }

}
