/*
 * Draws the expand/collapse row under recommended goods from a ShoppingCartMoreBean. The row's
 * label and arrow are picked only by isMore. The provider reads that flag but never changes it.
 * The state must therefore be flipped elsewhere, typically after a clMore click, before the row is
 * rebound.
 */
package com.elvatro.library_multiple_layout.layout.recommend

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartMoreBean

/**
 *2.推荐商品收起展开
 */
class MultipleLayoutRecommendMore : BaseItemProvider<BaseMultipleLayoutBean>() {

    init {
        // Makes the whole row clickable through the adapter's child-click listener.
        addChildClickViewIds(R.id.clMore)
    }

    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_CART_MORE
    }

    override val layoutId: Int get() {
        return R.layout.multiplelayout_item_cart_more
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is ShoppingCartMoreBean) {
            // With isMore false the row shows the "see more" label and a down arrow. With isMore
            // true it shows the collapse label and an up arrow.
            if (!item.isMore) {
                helper.getView<TextView>(R.id.tvType).text = "查看更多"
                helper.getView<ImageView>(R.id.ivArrows)
                    .setImageResource(com.elvatro.common.R.drawable.common_arrow_bottom_757575)

            } else {
                helper.getView<TextView>(R.id.tvType).text = "收起"
                helper.getView<ImageView>(R.id.ivArrows)
                    .setImageResource(com.elvatro.common.R.drawable.common_arrow_up_757575)
            }
        }
    }
}
