/*
 * Binds the header row of the not-purchasable goods section. It hides the delete and collect
 * control groups on every bind and uses no data from the item.
 */
package com.elvatro.library_multiple_layout.layout.recommend

import android.view.View

import androidx.constraintlayout.widget.Group

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.recommend.RecommendNoBuyHeader

/**
 * Has no child click ids, so this header sends no click events.
 */
class MultipleLayoutRecommendNoBuyHeader : BaseItemProvider<BaseMultipleLayoutBean>() {

    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_RECOMMEND_NOBUYHEADER
    }

    override val layoutId: Int get() {
        return R.layout.multiplelayout_cart_cannot_buy_top_item
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is RecommendNoBuyHeader) {
            //不可购买清空失效商品隐藏
            helper.getView<Group>(R.id.groupDelete).visibility = View.GONE
            helper.getView<Group>(R.id.groupCollect).visibility = View.GONE
        }
    }
}
