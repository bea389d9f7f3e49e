/*
 * Binds a store ranking card with three fixed rows. Each row shows the logo, name and image of the
 * storeInfoList entry at the same position. Views are looked up through the holder on every bind.
 * No click handling is set on this card.
 */
package com.elvatro.library_multiple_layout.layout.main

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.util.ImageUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.main.AppHomeCSR1Bean

/**
 * 推荐店铺排行榜
 */
class MultipleLayoutCSRone: BaseItemProvider<BaseMultipleLayoutBean>() {
    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPE_LAYOUT_CSRONE

    override val layoutId: Int
        get() = R.layout.multiplelayout_card_ranking_shop

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is AppHomeCSR1Bean) {
            // A null or empty list skips all binding. For example, with two entries only the first
            // two rows receive new content, since the loop stops at the last index.
            if (item.unitData.storeInfoList!=null
                &&item.unitData.storeInfoList.size>0){
                for (index in item.unitData.storeInfoList.indices) {
                    // Indexes above 2 match no branch, so the card shows at most three stores
                    // whatever the list size.
                    when (index) {
                        0 -> {
                            // The logo goes through the rounded loader with 50 as its extra
                            // argument, while the large image uses the plain loader.
                            ImageUtil.showRoundPic(context,item.unitData.storeInfoList[index].logo, helper.getView(R.id.ivRankOneShopImg),50)
                            helper.getView<TextView>(R.id.tvRankOneShopTitle).text = item.unitData.storeInfoList[index].storeName
                            ImageUtil.showPic(context,item.unitData.storeInfoList[index].image, helper.getView(R.id.ivOneImage))
                        }
                        1 -> {
                            ImageUtil.showRoundPic(context,item.unitData.storeInfoList[index].logo, helper.getView(R.id.ivRankTwoShopImg),50)
                            helper.getView<TextView>(R.id.tvRankTwoShopTitle).text = item.unitData.storeInfoList[index].storeName
                            ImageUtil.showPic(context,item.unitData.storeInfoList[index].image, helper.getView(R.id.ivTwoImage))
                        }
                        2 -> {
                            ImageUtil.showRoundPic(context,item.unitData.storeInfoList[index].logo, helper.getView(R.id.ivRankThreeShopImg),50)
                            helper.getView<TextView>(R.id.tvRankThreeShopTitle).text = item.unitData.storeInfoList[index].storeName
                            ImageUtil.showPic(context,item.unitData.storeInfoList[index].image, helper.getView(R.id.ivThreeImage))
                        }
                    }
                }
            }

        }
    }


}
