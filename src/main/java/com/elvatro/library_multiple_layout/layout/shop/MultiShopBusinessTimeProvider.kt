/*
 * Binds a ShopBusinessTimeBean into the multi_shop_business_time layout by copying its time string
 * into a single TextView.
 */
package com.elvatro.library_multiple_layout.layout.shop

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.shop.ShopBusinessTimeBean

class MultiShopBusinessTimeProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    override val layoutId: Int
        get() = R.layout.multi_shop_business_time

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Items of any other type leave the view unchanged.
        if (item is ShopBusinessTimeBean) {
            helper.getView<TextView>(R.id.tvItemShopBusinessTime).text = item.time
        }
    }

    /**
     * The multi-type adapter uses this value to send matching items to this provider.
     */
    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_BUSINESS_TIME
}
