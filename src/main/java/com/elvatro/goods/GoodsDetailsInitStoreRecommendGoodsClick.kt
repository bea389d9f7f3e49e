/*
 * Click handler for a store-recommended goods item. It opens the goods details screen for the
 * item's skuId, then reports an sdp_shop_sku_clk event to the analytics agent. The event map
 * carries the activity's current and previous page ids, plus the item's trace id and skuId. It
 * also carries a content pid built from the viewed goods' store code and the item's index.
 */
package com.elvatro.goods

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.entity.GoodsStoreRecommendEntity
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam

/**
 * ClassName : GoodsDetailsInitStoreRecommendGoodsClick
 */
internal class GoodsDetailsInitStoreRecommendGoodsClick(
    private val goodsInfo: GoodsStoreRecommendEntity.GoodsInfo,
    private val activity: GoodsDetailsActivity,
    private val index: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance().build("/goods/GoodsDetailsActivity")
            .withString("goodsId", goodsInfo.skuId.toString()).navigation()
        //qtrack埋点
        val map = hashMapOf<String, Any>()
        map["pid_url"] = activity.getQTPidUrl()
        map["pid_pre"] = activity.getQTPidPre()
        map["trace_id"] = goodsInfo.traceId
        map["sku_id"] = goodsInfo.skuId
        val qtPid = PidParam.pid_cnt(
            activity,
            PageEnum.sku_details_page.toString(),
            "商品详情页",
            activity.viewModel.goodsDetailsBean.storeCode,
            0,
            index,
            goodsInfo.skuId
        )
        map["pid_cnt"] = qtPid
        QtTrackAgent.onEventObject(
            activity,
            "sdp_shop_sku_clk",
            map,
            PageEnum.sku_details_page.toString()
        )
    }
}
