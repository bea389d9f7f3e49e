/*
 * Builds the brand equity list. The adapter registers eight row providers and picks each row's
 * provider by the itemType stored in its bean. In a staggered grid it stretches seven of those
 * types across every column. The span flag is set each time a holder is attached to the window, so
 * a holder reused for a matching type gets it again.
 */
package com.elvatro.library_multiple_layout.adapter.brand

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.adapter.ElvaTroMultiAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.layout.brand.MultipleBrandCouponListProvider
import com.elvatro.library_multiple_layout.layout.brand.MultipleBrandCouponTitleProvider
import com.elvatro.library_multiple_layout.layout.brand.MultipleBrandOfflinePerimeterProvider
import com.elvatro.library_multiple_layout.layout.brand.MultipleBrandRebateProvider
import com.elvatro.library_multiple_layout.layout.goods.MultiGoodsCouponViewBottomProvider
import com.elvatro.library_multiple_layout.layout.line.MultipleLayoutLine10
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutAD
import com.elvatro.library_multiple_layout.layout.main.MultipleLayoutTTwelve

/**
 * 品牌权益
 */
class MultipleBrandEquityProviderAdapter: ElvaTroMultiAdapter<BaseMultipleLayoutBean>() {

    /**
     * Rows are matched to providers by item type, so every type the data can carry needs a
     * provider registered here.
     */
    init {
        addItemProvider(MultipleLayoutLine10())
        addItemProvider(MultipleBrandRebateProvider())
        addItemProvider(MultipleBrandOfflinePerimeterProvider())
        addItemProvider(MultipleLayoutAD())
        addItemProvider(MultipleLayoutTTwelve())
        addItemProvider(MultipleBrandCouponTitleProvider())
        addItemProvider(MultipleBrandCouponListProvider())
        addItemProvider(MultiGoodsCouponViewBottomProvider())
    }

    override fun getItemType(data: List<BaseMultipleLayoutBean>, position: Int): Int {
        // An index past the end of the data list throws.
        return data[position].itemType
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Because this runs on every attach, holders taken from the recycled pool are also
        // covered.
        if (isFullSpan(holder.itemViewType)) setFullSpan(holder)
    }

    override fun setFullSpan(holder: RecyclerView.ViewHolder) {
        // Under any other layout manager the params have a different type and nothing changes; for
        // example, a linear list ignores this.
        if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val params =
                holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            params.isFullSpan = true
        }
    }

    /**
     * Under a staggered grid, any unlisted type keeps a single column and can share its line with
     * the next single-column row.
     */
    private fun isFullSpan(itemType: Int): Boolean {
        return when (itemType) {
            MultipleLayoutItemType.MULTIPE_LAYOUT_KONG_LINE_TEN -> true
            // A type spans the full width only if its value appears here.
            MultipleLayoutItemType.MULTIPLE_LAYOUT_BRAND_REBATE -> true
            MultipleLayoutItemType.MULTIPLE_LAYOUT_BRAND_OFFLINE_PERIMETER -> true
            MultipleLayoutItemType.MULTIPE_LAYOUT_AD -> true
            MultipleLayoutItemType.MULTIPE_LAYOUT_TTWELVE -> true
            MultipleLayoutItemType.MULTIPLE_LAYOUT_BRAND_COUPON_TITLE -> true
            MultipleLayoutItemType.MULTIPLE_LAYOUT_BRAND_COUPON_LIST -> true
            else -> false
        }
    }
}
