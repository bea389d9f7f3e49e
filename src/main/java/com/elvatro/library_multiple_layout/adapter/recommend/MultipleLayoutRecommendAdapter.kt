/*
 * Lists cart and recommended goods for a staggered grid, sending each row to one of five providers
 * by its bean's itemType. When a row's view attaches, onViewAttachedToWindow asks isFullSpan
 * whether that view type should cover the whole width. If the layout manager is staggered, it then
 * marks the row full span. Other types occupy a single column.
 */
package com.elvatro.library_multiple_layout.adapter.recommend

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.adapter.ElvaTroMultiAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.layout.cart.MultipleLayoutShoppingCartNormal
import com.elvatro.library_multiple_layout.layout.recommend.MultipleLayoutRecommendMore
import com.elvatro.library_multiple_layout.layout.recommend.MultipleLayoutRecommendNoBuyHeader
import com.elvatro.library_multiple_layout.layout.recommend.MultipleLayoutRecommendNormal
import com.elvatro.library_multiple_layout.layout.recommend.MultipleLayoutRecommendSellOut

/**
 * @ClassName MultipleLayoutRecommendAdapter
 * @Description 推荐商品列表适配器
 */
class MultipleLayoutRecommendAdapter : ElvaTroMultiAdapter<BaseMultipleLayoutBean>() {
    init {
        addItemProvider(MultipleLayoutShoppingCartNormal())
        addItemProvider(MultipleLayoutRecommendNormal())
        addItemProvider(MultipleLayoutRecommendNoBuyHeader())
        addItemProvider(MultipleLayoutRecommendSellOut())
        addItemProvider(MultipleLayoutRecommendMore())
    }

    override fun getItemType(data: List<BaseMultipleLayoutBean>, position: Int): Int {
        return data[position].itemType
    }

    /**
     * Runs after the base attach handling each time a holder appears; under a non-staggered layout
     * manager the params are of another class and nothing changes.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if(isFullSpan(holder.itemViewType)){
            val lp = holder.itemView.layoutParams
            if (lp is StaggeredGridLayoutManager.LayoutParams) {
                lp.isFullSpan = true;
            }
        }
    }

    /**
     * True for exactly five type constants: cart normal, cart more, recommend normal, sell-out and
     * no-buy header. Any other type returns false and stays one column wide.
     */
    private fun isFullSpan(type: Int): Boolean {
        if(type == MultipleLayoutItemType.MULTIPE_LAYOUT_CART_NORMAL){
            return true;
        }
        if(type == MultipleLayoutItemType.MULTIPE_LAYOUT_RECOMMEND_NORMAL){
            return true;
        }
        if(type == MultipleLayoutItemType.MULTIPE_LAYOUT_RECOMMEND_SELLOUT){
            return true;
        }
        if(type == MultipleLayoutItemType.MULTIPE_LAYOUT_RECOMMEND_NOBUYHEADER){
            return true
        }
        if(type == MultipleLayoutItemType.MULTIPE_LAYOUT_CART_MORE){
            return true;
        }

        return false
    }
}
