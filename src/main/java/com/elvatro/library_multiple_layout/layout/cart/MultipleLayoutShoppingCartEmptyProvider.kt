/*
 * Binds the empty-cart row in the multi-type cart list. For a ShoppingCartEmptyBean it picks one
 * of two messages and shows or hides the stroll button. It then wires that button to post to the
 * LiveDataBus. The adapter chooses this provider by its item type constant and inflates the fixed
 * layout before calling convert.
 */
package com.elvatro.library_multiple_layout.layout.cart

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartEmptyBean

/**
 * @desc: 购物车空白态item
 */
class MultipleLayoutShoppingCartEmptyProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_CART_EMPTY
    }

    override val layoutId: Int get() {
        return R.layout.multiplelayout_cart_empty_item
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        when (item) {
            is ShoppingCartEmptyBean -> {
                // TextUtils.equals accepts null, so a null listType falls to the else branch
                // instead of throwing; only the exact string "2" shows the button with the
                // cart-is-empty text.
                if (TextUtils.equals(item.listType, "2")) {
                    helper.getView<TextView>(R.id.tvCartStroll).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tvCartEmptyMsg).text = "购物车为空"
                } else {
                    helper.getView<TextView>(R.id.tvCartStroll).visibility = View.GONE
                    helper.getView<TextView>(R.id.tvCartEmptyMsg).text = "当前已选商品为空"
                }
            }
        }
        // This listener sits outside the type check, so it is attached on every bind;
        // setOnClickListener replaces the previous listener, and any handler of key "INDEX"
        // receives "1".
        helper.getView<TextView>(R.id.tvCartStroll).setOnClickListener {
            LiveDataBus.notify("INDEX", "1")
        }
    }
}
