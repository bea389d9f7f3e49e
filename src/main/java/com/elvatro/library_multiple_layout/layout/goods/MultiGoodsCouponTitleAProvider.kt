/*
 * Binds a single-line section title: the adapter picks this provider by itemViewType, inflates the
 * title layout, and convert copies the bean's title into its TextView.
 */
package com.elvatro.library_multiple_layout.layout.goods

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.goods.GoodsCouponTitleABean

class MultiGoodsCouponTitleAProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPLE_LAYOUT_GOODS_COUPON_TITLE_A

    override val layoutId: Int
        get() = R.layout.multi_goods_coupon_title_a

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Beans of other classes are ignored, leaving the view unchanged.
        if (item is GoodsCouponTitleABean) {
            helper.getView<TextView>(R.id.tvItemGoodsCouponTitleA).text = item.title
        }
    }

}
