/*
 * Builds the shopping cart list from typed beans. Eleven row providers are registered, and each
 * row goes to the provider whose type matches its bean's itemType. In a staggered grid, ten item
 * types are stretched across the full width, while rows of any other type keep one column and can
 * sit beside neighbouring rows. The full-span flag is applied again whenever a holder is attached
 * to the window, which covers holders recycled from a row of another type.
 */
package com.elvatro.library_multiple_layout.adapter.cart

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.adapter.ElvaTroMultiAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.layout.cart.MultipleLayoutShoppingCartDeposit
import com.elvatro.library_multiple_layout.layout.cart.MultipleLayoutShoppingCartDepositMultiple
import com.elvatro.library_multiple_layout.layout.cart.MultipleLayoutShoppingCartDynamicHeaderProvider
import com.elvatro.library_multiple_layout.layout.cart.MultipleLayoutShoppingCartEmptyProvider
import com.elvatro.library_multiple_layout.layout.cart.MultipleLayoutShoppingCartMore
import com.elvatro.library_multiple_layout.layout.cart.MultipleLayoutShoppingCartNoBuyHeaderProvider
import com.elvatro.library_multiple_layout.layout.cart.MultipleLayoutShoppingCartNoBuyProvider
import com.elvatro.library_multiple_layout.layout.cart.MultipleLayoutShoppingCartNormal
import com.elvatro.library_multiple_layout.layout.cart.MultipleLayoutShoppingCartProvider
import com.elvatro.library_multiple_layout.layout.cart.MultipleLayoutShoppingCartRecommendProvider
import com.elvatro.library_multiple_layout.layout.cart.MultipleLayoutShoppingCartShopHeaderProvider

class MultipleLayoutShoppingCartAdapter: ElvaTroMultiAdapter<BaseMultipleLayoutBean>() {

    /**
     * Registering a provider makes its layout available but does not make it full width. For that,
     * its type must also be listed in isFullSpan.
     */
    init {
        addItemProvider(MultipleLayoutShoppingCartEmptyProvider())
        addItemProvider(MultipleLayoutShoppingCartNormal())
        addItemProvider(MultipleLayoutShoppingCartProvider())
        addItemProvider(MultipleLayoutShoppingCartNoBuyProvider())
        addItemProvider(MultipleLayoutShoppingCartDynamicHeaderProvider())
        addItemProvider(MultipleLayoutShoppingCartNoBuyHeaderProvider())
        addItemProvider(MultipleLayoutShoppingCartShopHeaderProvider())
        addItemProvider(MultipleLayoutShoppingCartRecommendProvider())
        addItemProvider(MultipleLayoutShoppingCartMore())
        addItemProvider(MultipleLayoutShoppingCartDeposit())
        addItemProvider(MultipleLayoutShoppingCartDepositMultiple())
    }

    override fun getItemType(data: List<BaseMultipleLayoutBean>, position: Int): Int {
        // Returns the stored type unchanged. The same value later comes back as the holder's
        // itemViewType, which isFullSpan checks.
        return data[position].itemType
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The base attach handling runs first, then the span is set from the type that getItemType
        // returned for this row.
        if (isFullSpan(holder.itemViewType)) setFullSpan(holder)
    }

    override fun setFullSpan(holder: RecyclerView.ViewHolder) {
        // Does nothing for linear or ordinary grid layouts, because their params are not staggered
        // ones.
        if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val params =
                holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            params.isFullSpan = true
        }
    }

    /**
     * 判别 itemTYpe是否为 独占  一排占满
     */
    private fun isFullSpan(itemType: Int): Boolean {
        // For example, with two staggered columns a listed type fills both, while an unlisted type
        // takes one and the next single-column row can sit beside it.
        return when (itemType) {
            MultipleLayoutItemType.MULTIPE_LAYOUT_CART_EMPTY -> true
            MultipleLayoutItemType.MULTIPE_LAYOUT_CART_NORMAL -> true
            MultipleLayoutItemType.MULTIPE_LAYOUT_CART_ITEM -> true
            MultipleLayoutItemType.MULTIPE_LAYOUT_CART_NO_BUY -> true
            MultipleLayoutItemType.MULTIPE_LAYOUT_CART_ITEM_DYNAMIC_HEADER -> true
            MultipleLayoutItemType.MULTIPE_LAYOUT_CART_NO_BUY_HEADER -> true
            MultipleLayoutItemType.MULTIPE_LAYOUT_CART_NO_SHOP_HEADER -> true
            MultipleLayoutItemType.MULTIPE_LAYOUT_CART_MORE -> true
            MultipleLayoutItemType.MULTIPE_LAYOUT_CART_DEPOSIT -> true
            MultipleLayoutItemType.MULTIPE_LAYOUT_CART_DEPOSIT_MULTIPLE -> true
            else -> false
        }
    }


}
