/*
 * Binds an order-card chat message to its views and opens an order detail route when tapped. The
 * views are looked up once when the holder is built. layoutVariableViews fills them from a
 * CardOrdersMessageBean, shows the title only on the user's own messages, and wires two tap
 * targets to the same route.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.CommonApp
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.clickNoRepeat
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.CardOrdersMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

class CardOrdersMessageHolder(itemView: View) : MessageContentHolder(itemView) {
    val TAG = "CardOrdersMessageHolder"
    private val tv_card_title: TextView = itemView.findViewById(R.id.tv_card_title)
    private val tv_card_name: TextView = itemView.findViewById(R.id.tv_card_name)
    private val tv_card_details: TextView = itemView.findViewById(R.id.tv_card_details)
    private val tv_order_no: TextView = itemView.findViewById(R.id.tv_order_no)
    private val tv_order_create_time: TextView = itemView.findViewById(R.id.tv_order_create_time)
    private val iv_card_icon: ImageView = itemView.findViewById(R.id.iv_card_icon)
    private val jump: TextView = itemView.findViewById(R.id.tv_card_look_details)
    override fun getVariableLayout(): Int {
        return R.layout.chat_order_message_item
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        // Both click lambdas capture these locals. If msg is not a CardOrdersMessageBean, they
        // stay "" and 0, but the frame listener below is still installed and navigates with them.
        var orderNo = ""
        var showType = 0
        if (msg is CardOrdersMessageBean) {
            tv_card_name.text = msg.goodName
            // Quantity 3 and amount 59.9 give "共3件商品 合计 ¥59.9".
            tv_card_details.text = "共" + msg.totalGoodsQuantity +"件商品"+" 合计 ¥"+msg.goodsAmount
            tv_order_no.text = msg.orderNo
            tv_order_create_time.text = msg.createdAt
            // Rounded thumbnail with a corner radius of 4
            ElvaTroApi.imageApi.showRoundPic(CommonApp.appContext, msg.imageUrl, iv_card_icon, 4)
            orderNo = msg.orderNo
            showType = msg.showType
            jump.clickNoRepeat {
                ARouter.getInstance().build("/order/OrderListDetailActivity")
                    .withString("displayNumber", orderNo)
                    .withInt("showType", showType).navigation()
            }
        }
        // Both branches set visibility, so a recycled holder never keeps the previous message's
        // title state.
        if (!msg.isSelf) {
            tv_card_title.visibility = View.GONE
        } else {
            tv_card_title.visibility = View.VISIBLE
            tv_card_title.text = "您正在咨询的订单"
        }
        msgContentFrame.isClickable = true
        // This replaces the previous listener on each bind, so it uses this message's order number
        // and show type. It navigates first and then reports the click to ClickTracker.
        msgContentFrame.setOnClickListener {
            ARouter.getInstance().build("/order/OrderListDetailActivity")
                .withString("displayNumber", orderNo)
                .withInt("showType", showType).navigation()
            ClickTracker.trackViewOnClick(it)
        }

    }

}
