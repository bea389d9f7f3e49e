/*
 * Click handler for one SKU in an order. It logs an odp_sku_clk analytics event with the sub-order
 * number and a page id payload tied to that SKU, then routes to /goods/GoodsDetailsActivity.
 */
package com.elvatro.order

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.order.entity.OrderInfoBean

class SkuClickListener(
    private val bean: OrderInfoBean,
    private val goodsIndex: Int,
    private val activity: OrderListDetailActivity,
    private val skuIndex: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        val map = HashMap<String, Any>()
        bean.goodsList[goodsIndex].orderSubNo.let { map.put("sub_order", it) }
        // Unlike the shop click, the last pid_cnt argument is the SKU's skuId rather than zero;
        // goodsIndex and skuIndex must both be in range.
        val pid_cnt = PidParam.pid_cnt(activity, PageEnum.order_detail_page.toString(), "订单详情页", 0, 0, 0, bean.goodsList[goodsIndex].goods[skuIndex].skuId)
        map.put("pid_cnt", pid_cnt)
        QtTrackAgent.onEventObject(activity.mContext, "odp_sku_clk", map, PageEnum.order_detail_page.toString())
        // The same skuId goes to the details screen as its goodsId string extra.
        ARouter.getInstance().build("/goods/GoodsDetailsActivity").withString("goodsId", bean.goodsList[goodsIndex].goods[skuIndex].skuId).navigation()
    }
}
