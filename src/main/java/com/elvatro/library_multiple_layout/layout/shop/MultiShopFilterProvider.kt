package com.elvatro.library_multiple_layout.layout.shop

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.adapter.shop.FilterAdapterManager
import com.elvatro.library_multiple_layout.adapter.shop.ShopHorizontalFilterDecoration
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.shop.ShopFilterBean

class MultiShopFilterProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    override val layoutId: Int
        get() = R.layout.multi_shop_filter

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is ShopFilterBean) {
            helper.getView<RecyclerView>(R.id.rvItemShopFilter).apply {
                // One span per filter keeps every filter in a single row, so four filters give
                // four equal columns. An empty list still gets one span, since
                // GridLayoutManager rejects a span count of 0.
                layoutManager = GridLayoutManager(context, item.list.size.coerceAtLeast(1))
                adapter = FilterAdapterManager.filterAdapter
                if (itemDecorationCount == 0) {
                    addItemDecoration(ShopHorizontalFilterDecoration())
                }
            }
        }
    }

    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_FILTER
}
