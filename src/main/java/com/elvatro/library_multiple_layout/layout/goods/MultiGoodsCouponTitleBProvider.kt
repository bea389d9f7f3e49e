/*
 * Binds a section title with a subtitle, copying both strings from the bean into the two TextViews
 * of its layout.
 */
package com.elvatro.library_multiple_layout.layout.goods

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.goods.GoodsCouponTitleBBean

/**
 * 需要subtitle
 */
class MultiGoodsCouponTitleBProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPLE_LAYOUT_GOODS_COUPON_TITLE_B

    override val layoutId: Int
        get() = R.layout.multi_goods_coupon_title_b

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is GoodsCouponTitleBBean) {
            helper.getView<TextView>(R.id.tvItemGoodsCouponTitleB).text = item.title
            // The subtitle is set unconditionally. A null subTitle clears the text, but the view
            // stays visible, unlike the hide-when-empty handling of the coupon card.
            helper.getView<TextView>(R.id.tvItemGoodsCouponTitleBSubtitle).text = item.subTitle
        }
    }

}
