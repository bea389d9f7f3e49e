/*
 * Binds the header shown above goods that cannot be bought, and shows or hides its delete controls
 * according to the bean's edit state.
 */
package com.elvatro.library_multiple_layout.layout.cart

import android.view.View
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartNoBuyHeaderBean

/**
 * @desc: 无法购买商品头部
 */
class MultipleLayoutShoppingCartNoBuyHeaderProvider : BaseItemProvider<BaseMultipleLayoutBean>() {
    /**
     * Taps on the clear and collect views both go to the adapter's child-click listener; this
     * provider attaches no click handlers of its own.
     */
    init {
        addChildClickViewIds(R.id.tvCartGoodsClear)
        addChildClickViewIds(R.id.tvCollect)
    }

    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_CART_NO_BUY_HEADER
    }

    override val layoutId: Int get() {
        return R.layout.multiplelayout_cart_cannot_buy_top_item
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        when (item) {
            is ShoppingCartNoBuyHeaderBean -> {
                // groupDelete is a ConstraintLayout Group, so its visibility applies to every view
                // it references. It is set in both branches so a recycled holder never keeps the
                // other mode.
                if (item.isEdit) {
                    helper.getView<Group>(R.id.groupDelete).visibility = View.VISIBLE
                } else {
                    helper.getView<Group>(R.id.groupDelete).visibility = View.GONE
                }
            }
        }
    }
}
