/*
 * Backs an order card in chat by decoding the custom element's JSON bytes into a CardOrderMessage
 * with Gson in onProcessMessage and exposing its fields through read-only getters. Getters return
 * an empty string, or 0 for showType, whenever the payload was not parsed or a field is absent, so
 * they carry data only after onProcessMessage has run. If parsing fails, extra holds the localized
 * unsupported-message text and text falls back to it.
 */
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

class CardOrdersMessageBean : TUIMessageBean() {
    /**
     * Set only by onProcessMessage, and null when the payload was empty or Gson threw.
     */
    private var cardOrderMessage: CardOrderMessage? = null

    override fun onGetDisplayString(): String {
        return text
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        val jsString = String(v2TIMMessage.customElem.data)
        if (!TextUtils.isEmpty(jsString)) {
            try {
                val gson = Gson()
                cardOrderMessage = gson.fromJson(jsString, CardOrderMessage::class.java)
            } catch (e: Exception) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = $e")
            }
        }
        // Copies the parsed text into extra. The unsupported-message string is used only when
        // cardOrderMessage is still null, since the run block itself evaluates to Unit.
        cardOrderMessage?.run {
            extra = text
        } ?: kotlin.run {
            extra = TUIChatService.getAppContext().getString(R.string.no_support_msg)
        }
    }

    /** 文本文案 **/
    val text: String
        get() {
            return cardOrderMessage?.text ?: extra
        }

    /** 下单时间 **/
    val createdAt: String
        get() {
            return cardOrderMessage?.createdAt ?: ""
        }

    /** 订单总金额 **/
    val goodsAmount: String
        get() {
            // Reads actualAmount from the payload, not a goods amount field.
            return cardOrderMessage?.actualAmount ?: ""
        }

    /** 主订单号 **/
    val mainOrderNo: String
        get() {
            return cardOrderMessage?.mainOrderNo ?: ""
        }

    /** 子订单号 **/
    val orderNo: String
        get() {
            return cardOrderMessage?.orderNo ?: ""
        }

    /** 父订单数量 **/
    val totalGoodsQuantity: String
        get() {
            return cardOrderMessage?.totalGoodsQuantity ?: ""
        }

    /** 订单状态文字描述 **/
    val orderStateDesc: String
        get() {
            return cardOrderMessage?.orderStateDesc ?: ""
        }

    /** 订单状态 **/
    val orderState: String
        get() {
            return cardOrderMessage?.orderState ?: ""
        }

    val goodName: String
        get() {
            return cardOrderMessage?.goodsName ?: ""
        }

    val imageUrl: String
        get() {
            return cardOrderMessage?.imageUrl ?: ""
        }

    val showType: Int
        get() {
            // Returns 0 when nothing was parsed.
            return cardOrderMessage?.showType ?: 0
        }

    override fun getReplyQuoteBeanClass(): Class<out TUIReplyQuoteBean> {
        return CardOrderReplyQuoteBean::class.java
    }

}
