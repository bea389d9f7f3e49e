/*
 * Draws the expand/collapse toggle row for a group of cart goods, with the label and arrow icon
 * driven only by flags on ShoppingCartMoreBean. The provider never changes those flags. Taps on
 * clMore go to the adapter's child-click listener, and that handler must update isMore or
 * isDeposit and rebind before the row changes.
 */
package com.elvatro.library_multiple_layout.layout.cart

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartMoreBean

/**
 * @desc: 售罄/定金商品分组展开收起
 */
class MultipleLayoutShoppingCartMore : BaseItemProvider<BaseMultipleLayoutBean>() {
    /**
     * Registers clMore so the adapter delivers its taps through the child-click callback.
     */
    init {
        addChildClickViewIds(R.id.clMore)
    }

    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_CART_MORE
    }

    override val layoutId: Int get() {
        return R.layout.multiplelayout_item_cart_more
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        when (item) {
            is ShoppingCartMoreBean -> {
                // SELL_OUT reads isMore and DEPOSIT reads isDeposit. In both, false shows openUp
                // with the down arrow and true shows putAway with the up arrow. Any other
                // groupType sets nothing, so a recycled holder keeps the text and icon from its
                // previous bind.
                if (item.groupType == "SELL_OUT") {
                    if (!item.isMore) {
                        helper.getView<TextView>(R.id.tvType).text = item.openUp
                        helper.getView<ImageView>(R.id.ivArrows)
                            .setImageResource(com.elvatro.common.R.drawable.common_arrow_bottom_757575)
                    } else {
                        helper.getView<TextView>(R.id.tvType).text = item.putAway
                        helper.getView<ImageView>(R.id.ivArrows)
                            .setImageResource(com.elvatro.common.R.drawable.common_arrow_up_757575)
                    }
                } else if (item.groupType == "DEPOSIT") {
                    if (!item.isDeposit) {
                        helper.getView<TextView>(R.id.tvType).text = item.openUp
                        helper.getView<ImageView>(R.id.ivArrows)
                            .setImageResource(com.elvatro.common.R.drawable.common_arrow_bottom_757575)
                    } else {
                        helper.getView<TextView>(R.id.tvType).text = item.putAway
                        helper.getView<ImageView>(R.id.ivArrows)
                            .setImageResource(com.elvatro.common.R.drawable.common_arrow_up_757575)
                    }
                }
            }
        }
    }
}
