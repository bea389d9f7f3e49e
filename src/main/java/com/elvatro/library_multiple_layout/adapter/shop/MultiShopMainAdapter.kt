/*
 * Renders the shop main page as a mixed list, where each bean's own itemType chooses which of the
 * nine providers registered in init binds it. The providers do the binding, and the holder is then
 * marked non-recyclable. When a view is attached under a StaggeredGridLayoutManager, the types
 * listed in isFullSpan stretch across the whole row. Other types, such as goods cards, stay in one
 * column.
 */
package com.elvatro.library_multiple_layout.adapter.shop

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.adapter.ElvaTroMultiAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.layout.shop.MultiShopBusinessTimeProvider
import com.elvatro.library_multiple_layout.layout.shop.MultiShopCouponProvider
import com.elvatro.library_multiple_layout.layout.shop.MultiShopGoodsVerProvider
import com.elvatro.library_multiple_layout.layout.shop.MultiShopLineProvider
import com.elvatro.library_multiple_layout.layout.shop.MultiShopNoticeProvider
import com.elvatro.library_multiple_layout.layout.shop.MultiShopRecommendFourProvider
import com.elvatro.library_multiple_layout.layout.shop.MultiShopRecommendThreeProvider
import com.elvatro.library_multiple_layout.layout.shop.MultiShopRecommendTitleProvider
import com.elvatro.library_multiple_layout.layout.shop.MultiShopTitleFollowProvider

class MultiShopMainAdapter : ElvaTroMultiAdapter<BaseMultipleLayoutBean>() {
    init {
        addItemProvider(MultiShopCouponProvider())
        addItemProvider(MultiShopLineProvider())
        addItemProvider(MultiShopBusinessTimeProvider())
        addItemProvider(MultiShopNoticeProvider())
        addItemProvider(MultiShopRecommendFourProvider())
        addItemProvider(MultiShopRecommendThreeProvider())
        addItemProvider(MultiShopRecommendTitleProvider())
        addItemProvider(MultiShopTitleFollowProvider())
        addItemProvider(MultiShopGoodsVerProvider())
    }

    /**
     * The type code comes straight from the bean, so each bean must carry a code that one of the
     * registered providers handles.
     */
    override fun getItemType(data: List<BaseMultipleLayoutBean>, position: Int): Int {
        return data[position].itemType
    }


    override fun convert(holder: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // The super call hands binding to the matching provider. With the flag set, RecyclerView
        // keeps this holder out of its reuse pool, so each row keeps its own view.
        super.convert(holder, item)
        holder.setIsRecyclable(false)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The span is applied on attach, once the view has layout params from its layout manager.
        if (isFullSpan(holder.itemViewType)) {
            val lp = holder.itemView.layoutParams
            // Only staggered-grid params have a full-span flag, so under any other layout manager
            // this check fails and the params are left as they are.
            if (lp is StaggeredGridLayoutManager.LayoutParams) {
                lp.isFullSpan = true
            }
        }
    }


    // Item types that take the full row width in a staggered grid
    private fun isFullSpan(type: Int): Boolean {
        // Any type not listed returns false, so its view keeps a single-column span.
        return when (type) {
            MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_LINE,
            MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_TITLE_FOLLOW,
            MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_NOTICE,
            MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_COUPON,
            MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_RECOMMEND_THREE,
            MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_RECOMMEND_FOUR,
            MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_RECOMMEND_TITLE,
            MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_BUSINESS_TIME -> true
            else -> false
        }
    }


}
