/*
 * Draws a divider row in the multi-type list: items of type MULTIPLE_LAYOUT_SHOP_LINE inflate
 * multi_shop_line, and convert paints viewShopLine with the bean's color. Items that are not
 * ShopLineBean leave the view untouched, so a recycled row keeps its previous color.
 */
package com.elvatro.library_multiple_layout.layout.shop

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.shop.ShopLineBean

class MultiShopLineProvider() : BaseItemProvider<BaseMultipleLayoutBean>() {
    override val layoutId: Int = R.layout.multi_shop_line
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // item.color is passed to setBackgroundColor, which takes a color int rather than a
        // resource id.
        if (item is ShopLineBean) helper.getView<View>(R.id.viewShopLine).setBackgroundColor(item.color)
    }

    override val itemViewType: Int = MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_LINE
}
