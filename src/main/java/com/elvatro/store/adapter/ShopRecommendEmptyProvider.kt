/*
 * Supplies the multiple-layout adapter with an empty-state row: it registers view type 159 with
 * the shop_recommend_empty layout and fills that row's tip text.
 */
package com.elvatro.store.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.store.R
import com.elvatro.store.databinding.ShopRecommendEmptyBinding
import com.elvatro.store.entity.ShopRecommendEmptyBean

class ShopRecommendEmptyProvider : BaseItemProvider<BaseMultipleLayoutBean>() {
    override val itemViewType: Int get() {
        // This value must not clash with the item type of any other provider registered on the
        // same adapter.
        return 159
    }
    override val layoutId: Int get() {
        return R.layout.shop_recommend_empty
    }
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Only ShopRecommendEmptyBean is bound. Any other bean reaching this provider leaves the
        // view as inflated.
        when (item) {
            is ShopRecommendEmptyBean -> {
                // bind() is run on each convert() call rather than cached, so the binding always
                // wraps the holder's current itemView.
                val binding = ShopRecommendEmptyBinding.bind(helper.itemView)
                binding.tvClose.text = item.tips
            }
        }
    }
}
