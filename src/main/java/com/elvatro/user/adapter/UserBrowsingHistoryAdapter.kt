/*
 * Shows browsing history as a mix of title rows and goods rows. The provider for each position is
 * chosen by that item's itemType: 1 selects the title provider, 2 the goods provider. Cart, store
 * and brand taps are routed to the child-click listener.
 */
package com.elvatro.user.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.elvatro.library_multiple_layout.R
import com.elvatro.user.adapter.browsinghistory.UserBrowseHistoryContentProvider
import com.elvatro.user.adapter.browsinghistory.UserBrowseHistoryTitleProvider
import com.elvatro.user.entity.UserBrowseHistoryShowBean

/**
 * 浏览历史适配器
 */
class UserBrowsingHistoryAdapter(data: MutableList<UserBrowseHistoryShowBean>) : BaseProviderMultiAdapter<UserBrowseHistoryShowBean>(data) {

    init {
        // 浏览商品
        addItemProvider(UserBrowseHistoryContentProvider(2, R.layout.multiplelayout_item_goods_one_row_one_column))
        // 浏览标题
        addItemProvider(UserBrowseHistoryTitleProvider(1, com.elvatro.user.R.layout.user_item_history_content_title))

        //设置点击事件
        addChildClickViewIds(
            R.id.viewCommonGoodsCart,
            com.elvatro.user.R.id.tvCartCollectOrderItemStore,
            R.id.tvBrandName
        )
    }

    /**
     * An itemType other than 1 or 2 has no registered provider.
     */
    override fun getItemType(data: List<UserBrowseHistoryShowBean>, position: Int): Int {

        return data[position].itemType
    }

}
