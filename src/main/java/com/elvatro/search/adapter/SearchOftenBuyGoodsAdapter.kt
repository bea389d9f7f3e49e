/*
 * Shows often-bought goods in one-column or two-column row layouts chosen by itemType. When the
 * list uses a StaggeredGridLayoutManager, rows whose bean type is 1 are stretched across all
 * columns as they are attached. Taps on the cart and brand views go to the child-click listener.
 */
package com.elvatro.search.adapter

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean.SearchGoodsAllBean
import com.elvatro.search.adapter.provider.SearchGoodsOneProvider
import com.elvatro.search.adapter.provider.SearchGoodsTwoProvider

class SearchOftenBuyGoodsAdapter(data: MutableList<SearchGoodsAllBean>) :
    BaseProviderMultiAdapter<SearchGoodsAllBean>(data) {

    init {
        addItemProvider(SearchGoodsOneProvider(1, R.layout.multiplelayout_item_goods_one_row_one_column))
        addItemProvider(SearchGoodsTwoProvider(2, R.layout.multiplelayout_item_goods_one_row_two_column))

        addChildClickViewIds(
            R.id.viewCommonGoodsCart,
            R.id.ivItemGoodsListCart,
            R.id.tvBrandName
        )
    }


    override fun getItemType(data: List<SearchGoodsAllBean>, position: Int): Int {
        return data[position].itemType
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // layoutPosition counts any header rows too, so it is checked against the bounds of data
        // below before it is used as an index.
        val position = holder.layoutPosition
        val lp = holder.itemView.layoutParams
        // Only staggered-grid layout params carry isFullSpan, and fixed view types such as headers
        // or footers are left as the base class set them.
        if (lp is StaggeredGridLayoutManager.LayoutParams && !isFixedViewType(holder.itemViewType)) {
            // Decides by bean.type, not itemType. For example, position 3 with type 1 fills the
            // row, while an empty list or a position past the end gives false.
            lp.isFullSpan = data.size > 0 && position < data.size && isFullSpan(data[position].type)
        }
    }

    // 选中位置,默认-1
    var selectPosition = -1

    /**
     * Only type 1 spans every column.
     */
    private fun isFullSpan(type: Int): Boolean {
        return type == 1
    }

}
