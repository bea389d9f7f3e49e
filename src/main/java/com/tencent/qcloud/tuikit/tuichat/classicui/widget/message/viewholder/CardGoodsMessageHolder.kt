/*
 * Binds a product card in the chat list from a CardGoodsMessageBean: name, spec, price with unit
 * and a rounded image, plus a heading on messages the user sent. The details label and the whole
 * bubble both open the goods detail screen through ARouter with the message's goods ID. Both
 * listeners read that ID from one local captured at bind time.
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
import com.elvatro.common.ext.pricesSizeShow
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.CardGoodsMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

class CardGoodsMessageHolder(itemView: View) : MessageContentHolder(itemView) {
    val TAG = "CardGoodsMessageHolder"

    private val tv_card_title: TextView = itemView.findViewById(R.id.tv_card_title)
    private val tv_card_name: TextView = itemView.findViewById(R.id.tv_card_name)
    private val tv_card_tips: TextView = itemView.findViewById(R.id.tv_card_tips)
    private val tv_card_price: TextView = itemView.findViewById(R.id.tv_card_price)
    private val iv_card_icon: ImageView = itemView.findViewById(R.id.iv_card_icon)
    private val jump: TextView = itemView.findViewById(R.id.tv_card_look_details)

    override fun getVariableLayout(): Int {
        return R.layout.chat_card_message_item
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        // Left empty for other message types, in which case the bubble still opens the detail
        // screen with an empty ID.
        var goodsId: String? = ""
        if (msg is CardGoodsMessageBean) {
            tv_card_name.text = msg.goodName
            tv_card_tips.text = msg.spec
            // With an empty price the price view is cleared. Otherwise the formatted price
            // is followed by "/" and the unit, so a price "9.9" with unit "箱" ends in "/箱".
            if (!msg.price.equals("")) {
                tv_card_price.text = msg.price.pricesSizeShow(
                    12, 16, 12,
                    R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f,
                    true, true, true
                ).append("/" + msg.unit)
            } else {
                tv_card_price.text = ""
            }
            // The listeners below read goodsId only when clicked, so setting it after the text
            // views does not change what they send.
            goodsId = msg.goodsId
            ElvaTroApi.getImageApi().showRoundPic(
                CommonApp.getAppContext(),
                msg.imageUrl,
                iv_card_icon,
                4
            )
            jump.clickNoRepeat {
                ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                    .withString("goodsId", goodsId)
                    .navigation()
            }
        }
        // Visibility is set on both branches because the holder may be reused for a message from
        // the other side.
        if (!msg.isSelf) {
            tv_card_title.visibility = View.GONE
        } else {
            tv_card_title.visibility = View.VISIBLE
            tv_card_title.text = "您正在咨询的商品"
        }

        msgContentFrame.isClickable = true
        // Replaced on each bind, so a recycled holder does not keep the goods ID of an earlier
        // message. The click is reported to the tracker after navigation starts.
        msgContentFrame.setOnClickListener {
            ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                .withString("goodsId", goodsId)
                .navigation()
            ClickTracker.trackViewOnClick(it)
        }
    }
}
