/*
 * Binds a recommendation section title row: for a ShopRecommendTitleBean, convert writes its title
 * into the layout's single name text view, and no child click ids are registered.
 */
package com.elvatro.library_multiple_layout.layout.shop

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.shop.ShopRecommendTitleBean

/**
 * 店铺推荐的标题栏
 */
class MultiShopRecommendTitleProvider : BaseItemProvider<BaseMultipleLayoutBean>() {


    override val layoutId: Int get() {
        return R.layout.multi_shop_recommend_title
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Beans of other types are ignored, and the text view keeps whatever it showed before.
        if (item is ShopRecommendTitleBean) {
            helper.getView<TextView>(R.id.tvItemShopRecommendTitleName).text = item.title
        }
    }

    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_RECOMMEND_TITLE
    }


}
