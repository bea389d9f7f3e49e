/*
 * Binds an after-sales order card in the chat list. It fills the product name, requested quantity,
 * order number, time and rounded product image from a CardAsOrderMessageBean. Both the details
 * label and the whole bubble open the service detail screen with the after-sales number. The
 * heading is shown only on messages the user sent.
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
import com.tencent.qcloud.tuikit.tuichat.bean.message.CardAsOrderMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

class CardAsOrderMessageHolder(itemView: View) : MessageContentHolder(itemView) {
    val TAG = "CardAsOrderMessageHolder"

    private val tv_card_title: TextView = itemView.findViewById(R.id.tv_card_title)
    private val tv_card_name: TextView = itemView.findViewById(R.id.tv_card_name)
    private val tv_card_details: TextView = itemView.findViewById(R.id.tv_card_details)
    private val tv_order_no: TextView = itemView.findViewById(R.id.tv_order_no)
    private val tv_order_create_time: TextView = itemView.findViewById(R.id.tv_order_create_time)
    private val iv_card_icon: ImageView = itemView.findViewById(R.id.iv_card_icon)
    private val jump: TextView = itemView.findViewById(R.id.tv_card_look_details)
    override fun getVariableLayout(): Int {
        return R.layout.chat_as_order_message_item
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        // Captured by both click listeners. It stays empty when msg is not a
        // CardAsOrderMessageBean, so the bubble click then navigates with an empty number.
        var afterSalesNo: String? = ""
        if (msg is CardAsOrderMessageBean) {
            afterSalesNo = msg.aftersalesNo
            tv_card_name.text = msg.productName //商品名称
            tv_card_details.text = "申请数量：${msg.count}"
            tv_order_no.text = msg.aftersalesNo //订单编号
            tv_order_create_time.text = msg.createdAt //订单时间
            ElvaTroApi.getImageApi().showRoundPic(
                CommonApp.getAppContext(),
                msg.productImage,
                iv_card_icon,
                4
            )
            jump.clickNoRepeat {
                ARouter.getInstance().build("/order/ServiceDetailActivity")
                    .withString("afterSalesNo", afterSalesNo)
                    .navigation()
            }
        }

        // Holders are reused, so visibility is set on both branches to undo the state from a
        // previous bind.
        if (!msg.isSelf) {
            tv_card_title.visibility = View.GONE
        } else {
            tv_card_title.visibility = View.VISIBLE
            tv_card_title.text = "您正在咨询的售后单"
        }

        msgContentFrame.isClickable = true
        // The listener is replaced on every bind, so a reused holder opens the order of the
        // message it now shows. The click is then logged.
        msgContentFrame.setOnClickListener {
            ARouter.getInstance().build("/order/ServiceDetailActivity")
                .withString("afterSalesNo", afterSalesNo)
                .navigation()
            ClickTracker.trackViewOnClick(it)
        }
    }
}
