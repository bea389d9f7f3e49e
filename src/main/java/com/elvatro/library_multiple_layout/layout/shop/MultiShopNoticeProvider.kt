/*
 * Shows a text notice row in the multi-type list: items of type MULTIPLE_LAYOUT_SHOP_NOTICE
 * inflate multi_shop_notice, and convert copies the bean's content into tvItemShopNoticeContent.
 * Items that are not ShopNoticeBean are skipped, so a recycled view keeps the text it already had.
 */
package com.elvatro.library_multiple_layout.layout.shop

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.shop.ShopNoticeBean

class MultiShopNoticeProvider() : BaseItemProvider<BaseMultipleLayoutBean>() {
    override val layoutId: Int = R.layout.multi_shop_notice
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is ShopNoticeBean) helper.getView<TextView>(R.id.tvItemShopNoticeContent).text =
            item.content
    }

    override val itemViewType: Int = MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_NOTICE
}
