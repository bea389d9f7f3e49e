/*
 * Click handler for a shop on the order detail page. It logs an odp_shop_clk analytics event
 * carrying the sub-order number, the shop code and a page id payload, then opens the goods entry's
 * jumpUrl.
 */
package com.elvatro.order

import android.view.View
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.order.entity.OrderInfoBean

class ShopClickListener(
    private val bean: OrderInfoBean,
    private val goodsIndex: Int,
    private val activity: OrderListDetailActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        val map = HashMap<String, Any>()
        bean.goodsList[goodsIndex].orderSubNo.let { map.put("sub_order", it) }
        bean.goodsList[goodsIndex].storeCode.let { map.put("shop_code", it) }
        // The page id payload uses the order detail page name, with all four numeric arguments set
        // to zero.
        val pid_cnt = PidParam.pid_cnt(activity, PageEnum.order_detail_page.toString(), "订单详情页", 0, 0, 0, 0)
        map.put("pid_cnt", pid_cnt)
        // The event is sent before the jump, so it is recorded even if the jump leaves this page.
        QtTrackAgent.onEventObject(activity.mContext, "odp_shop_clk", map, PageEnum.order_detail_page.toString())
        bean.goodsList[goodsIndex].jumpUrl.jumpHanlder(activity)
    }
}
