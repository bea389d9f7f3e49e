/*
 * Binds a store card: the store logo as a circle, its name, and a banner image rounded only at its
 * two bottom corners. Tapping the card area opens the store's home screen through the router with
 * tab index 0 and the storeCode. It then logs a gsp_operation_clk event carrying the card's shelf
 * name and id.
 */
package com.elvatro.library_multiple_layout.layout.main

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.analytics.autotrack.ClickTracker
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.TextView
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.ImageUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.main.AppHomeCSI1

/**
 * 店铺推荐样式 1
 * 本店推荐
 */
class MultipleLayoutCSIone : BaseItemProvider<BaseMultipleLayoutBean>() {
    override val itemViewType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_CSIONE

    override val layoutId: Int = R.layout.multiplelayout_card_plant

    /**
     * Only AppHomeCSI1 beans are bound. The listener is replaced on each bind, so a recycled view
     * routes to the storeCode of the item it currently shows.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is AppHomeCSI1) {
            ImageUtil.showCirclePic(context,item.unitData.logo,helper.getView(R.id.ivPlantHeader))
            helper.getView<TextView>(R.id.tvPlantName).text = item.unitData.storeName
            ImageUtil.showRoundPic(context,item.unitData.bgImage,helper.getView(R.id.ivPlantImg),radiusLeftTop_dp = 0,radiusRightTop_dp = 0,radiusLeftBottom_dp = 10,radiusRightBottom_dp = 10)
            helper.getView<ConstraintLayout>(R.id.clStore).setOnClickListener {
                ARouter.getInstance()
                    .build("/shop/ShopMainOuterActivity")//店铺首页
                    .withInt("index",0) //首页0 全部商品 1
                    .withString("storeCode",item.unitData.storeCode)
                    .navigation()

                val param = hashMapOf<String, Any>()
                // Here the shelf name fills the label argument, the title is an empty string, and
                // both trailing values are 0.
                param["pid_cnt"] = PidParam.pid_cnt(context,PageEnum.goods_shelf_page.toString(), item.first_shelf_name ,item.unitData.code,"",0,0)
                param["first_shelf_name"] = item.first_shelf_name
                param["first_shelf_id"] = item.first_shelf_id

                QtTrackAgent.onEventObject(context,"gsp_operation_clk",param,PageEnum.goods_shelf_page.toString())
                // After the custom event, the clicked view is passed to the analytics library's
                // click tracker.
                ClickTracker.trackViewOnClick(it)
            }
        }
    }
}
