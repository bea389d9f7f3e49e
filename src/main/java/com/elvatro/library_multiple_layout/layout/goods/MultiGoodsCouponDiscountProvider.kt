/*
 * Binds one discount row of a multi-type list: the adapter matches itemViewType to pick this
 * provider, inflates layoutId, then calls convert with each bean. Convert fills the icon and
 * description. Only when the bean carries a jump link does it show the arrow and make the whole
 * row clickable, and a click first logs an analytics event and then follows the link.
 */
package com.elvatro.library_multiple_layout.layout.goods

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.goods.GoodsCouponDiscountBean
import java.util.HashMap

class MultiGoodsCouponDiscountProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPLE_LAYOUT_GOODS_COUPON_DISCOUNT

    override val layoutId: Int
        get() = R.layout.multi_goods_coupon_discount

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Beans of any other class leave the row as inflated or as last bound, since nothing is
        // reset for them.
        if (item is GoodsCouponDiscountBean) {
            ElvaTroApi.getImageApi()
                .showPic(
                    context,
                    item.icon,
                    helper.getView(R.id.ivItemGoodsCouponDiscountIcon),
                    16.dp2px.toFloat()
                )
            helper.getView<TextView>(R.id.tvItemGoodsCouponDiscountContent).text = item.desc
            //open jump链接
            if (!TextUtils.isEmpty(item.jumpUrl)) {
                helper.getView<View>(R.id.ivRightIcon).visible()
                helper.itemView.clickNoRepeat {
                    // The event is sent before jumpHanlder runs, so it fires ahead of any
                    // navigation the jump starts.
                    QtTrackAgent.onEventObject(
                        context, "sdp_discount_details_clk", HashMap<String, Any>().apply {
                            put("pid_url", item.QTPidUrl)
                            put("pid_pre", item.QTPidPre)
                            put("active_url", item.jumpUrl)
                            put(
                                "pid_cnt",
                                PidParam.pid_cnt(
                                    context,
                                    PageEnum.sku_details_page.toString(),
                                    "商品详情页",
                                    "virtual010", 0, 0, item.skuId
                                )
                            )
                        },
                        PageEnum.sku_details_page.toString()
                    )
                    item.jumpUrl.jumpHanlder(context)
                }
            } else {
                // Rows are recycled, so both the arrow and the listener must be cleared here.
                // Otherwise a row without a link would keep the previous bean's arrow and still
                // follow that bean's link.
                helper.getView<View>(R.id.ivRightIcon).gone()
                helper.itemView.setOnClickListener(null)
            }
        }
    }

}
