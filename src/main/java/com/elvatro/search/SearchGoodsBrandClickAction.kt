/*
 * Handles a click on a brand entry in the search results. It opens that brand's store home page,
 * then sends a brand-click tracking event for the goods list page. The event carries the
 * activity's page context and the brand code.
 */
package com.elvatro.search

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.entity.brand.BrandListBean
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam

class SearchGoodsBrandClickAction(
    private val brandInfo: BrandListBean,
    private val activity: SearchGoodsActivity
) :(View) -> Unit {
    override fun invoke(its: View) {
        // The brand code and brand id both come from brandPavilionInfo, which the route needs to
        // open the store.
        ARouter.getInstance().build("/brand/BrandStoreHomeActivity")
            .withString("brandStoreCode", brandInfo.brandPavilionInfo.brandCode)
            .withString("brandId", brandInfo.brandPavilionInfo.brandId).navigation()
        val map = HashMap<String, Any?>()
        // pid_pre and pid_url are read from the activity, so the event records where the user came
        // from and the current page.
        map.put("pid_pre", activity.getQTPidPre())
        map.put("pid_url", activity.getQTPidUrl())
        map.put(
            "pid_cnt",
            PidParam.pid_cnt(activity, PageEnum.sku_list_page.toString(), "商品列表页", brandInfo.brandPavilionInfo.brandCode,0,0,0)
        )
        map.put("brand_code", brandInfo.brandPavilionInfo.brandCode)
        // The click type label marks this event as a brand click.
        map.put("clk_type", "品牌")

        // The event is sent after navigation has been requested, so it is logged whether or not
        // the store page opens.
        QtTrackAgent.onEventObject(
            activity,
            "slp_brand_clk", map,
            PageEnum.sku_list_page.toString()
        )

    }
}
