/*
 * Builds the saved-goods list from three item providers: normal goods, invalid goods, and a header
 * row that separates them. The provider for each position is chosen by that item's own itemType.
 * Child-click ids cover the cart, selection, clear, store and brand views, so those taps reach the
 * adapter's child-click listener.
 */
package com.elvatro.user.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.user.adapter.mycollect.UserMyCollectGoodsFailureProvider
import com.elvatro.user.adapter.mycollect.UserMyCollectGoodsHeaderProvider
import com.elvatro.user.adapter.mycollect.UserMyCollectGoodsProvider
import com.elvatro.user.entity.UserMyCollectGoodsBean

class MultipleLayoutMyCollectGoodsAdapter(data: MutableList<UserMyCollectGoodsBean>) : BaseProviderMultiAdapter<UserMyCollectGoodsBean>(data)  {

    init {
        //商品
        addItemProvider(UserMyCollectGoodsProvider(MultipleLayoutItemType.MULTIPE_LAYOUT_MYCOLLECT_GOODS,R.layout.multiplelayout_item_goods_one_row_one_column))
        //失效商品
        addItemProvider(UserMyCollectGoodsFailureProvider(MultipleLayoutItemType.MULTIPE_LAYOUT_MYCOLLECT_FAILURE,R.layout.multiplelayout_item_goods_one_row_one_column))
        //失效商品分割线
        addItemProvider(UserMyCollectGoodsHeaderProvider(MultipleLayoutItemType.MULTIPE_LAYOUT_MYCOLLECT_HEADER,R.layout.multiplelayout_cart_cannot_buy_top_item))

        addChildClickViewIds(
            R.id.ivGoodsCart,
            R.id.ivSelect,
            R.id.ivCartSelect,
            R.id.tvCartGoodsClear,
            com.elvatro.user.R.id.tvCartCollectOrderItemStore,
            R.id.tvBrandName
        )
    }

    /**
     * Each itemType must equal one of the three registered provider types, or no provider matches
     * that position.
     */
    override fun getItemType(data: List<UserMyCollectGoodsBean>, position: Int): Int {

        return data[position].itemType
    }
}
