package com.tencent.qcloud.tuikit.tuichat.bean.message

import android.text.TextUtils
import com.google.gson.Gson
import com.elvatro.common.entity.im.CardOrderMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CardOrderReplyQuoteBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog

/**
 * Chat bean for an order card parsed from the custom element's JSON; the string getters return ""
 * when nothing was parsed.
 */
class CardOrdersMessageBean : TUIMessageBean() {
    private var cardGoodsMessage: CardOrderMessage? = null

    override fun onGetDisplayString(): String {
        return text
    }

    /**
     * An empty payload or a parse failure leaves the card null; the exception is only logged,
     * never rethrown.
     */
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        val jsString = String(v2TIMMessage.customElem.data)
        if (!TextUtils.isEmpty(jsString)) {
            try {
                val gson = Gson()
                cardGoodsMessage = gson.fromJson(jsString, CardOrderMessage::class.java)
            } catch (e: Exception) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = $e")
            }
        }
        // The elvis branch runs only when the card is null, because the run block returns Unit.
        cardGoodsMessage?.run {
            extra = text
        } ?: kotlin.run {
            extra = TUIChatService.getAppContext().getString(R.string.no_support_msg)
        }
    }

    /** 文本文案 **/
    val text: String
        get() {
            // Falls back to extra; with no card, this is the unsupported-message text.
            return cardGoodsMessage?.text ?: extra
        }

    /** 下单时间 **/
    val createdAt: String
        get() {
            return cardGoodsMessage?.createdAt ?: ""
        }

    /** 订单总金额 **/
    val goodsAmount: String
        get() {
            // Reads actualAmount, not a field named goodsAmount.
            return cardGoodsMessage?.actualAmount ?: ""
        }

    /** 主订单号 **/
    val mainOrderNo: String
        get() {
            return cardGoodsMessage?.mainOrderNo ?: ""
        }

    /** 子订单号 **/
    val orderNo: String
        get() {
            return cardGoodsMessage?.orderNo ?: ""
        }

    /** 父订单数量 **/
    val totalGoodsQuantity: String
        get() {
            return cardGoodsMessage?.totalGoodsQuantity ?: ""
        }

    /** 订单状态文字描述 **/
    val orderStateDesc: String
        get() {
            return cardGoodsMessage?.orderStateDesc ?: ""
        }

    /** 订单状态 **/
    val orderState: String
        get() {
            return cardGoodsMessage?.orderState ?: ""
        }

    val goodName: String
        get() {
            return cardGoodsMessage?.goodsName ?: ""
        }

    val imageUrl: String
        get() {
            return cardGoodsMessage?.imageUrl ?: ""
        }

    val showType: Int
        get() {
            // Gives 0 when no card was parsed.
            return cardGoodsMessage?.showType ?: 0
        }

    override fun getReplyQuoteBeanClass(): Class<out TUIReplyQuoteBean> {
        return CardOrderReplyQuoteBean::class.java
    }

}
