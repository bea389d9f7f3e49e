/*
 * Turns a custom IM message with a JSON payload into an after-sales order card. onProcessMessage
 * decodes the custom element's bytes with Gson into a CardAsOrderMessage and keeps it. Every other
 * member reads from that stored object. Until parsing succeeds the field stays null: text then
 * falls back to extra, and the card getters return empty strings. Replies to this message are
 * quoted through CardAsOrderReplyQuoteBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import android.text.TextUtils
import com.google.gson.Gson
import com.elvatro.common.entity.im.CardAsOrderMessage
import com.elvatro.common.ext.isNotNullOrEmpty
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CardAsOrderReplyQuoteBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog

class CardAsOrderMessageBean : TUIMessageBean() {
    /**
     * Null until onProcessMessage parses a payload, and it stays null if the bytes are empty or
     * Gson throws.
     */
    private var cardAsOrderMessage: CardAsOrderMessage? = null

    override fun onGetDisplayString(): String {
        return text
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        // The bytes are decoded with the platform default charset before being handed to Gson.
        val jsString = String(v2TIMMessage.customElem.data)
        if (!TextUtils.isEmpty(jsString)) {
            try {
                val gson = Gson()
                cardAsOrderMessage = gson.fromJson(jsString, CardAsOrderMessage::class.java)
            } catch (e: Exception) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = $e")
            }
        }
        // The assignment inside run evaluates to Unit, so the elvis branch runs only when parsing
        // left the field null. In that case extra gets the localized unsupported-message text,
        // which text and the display string then show.
        cardAsOrderMessage?.run {
            extra = text
        } ?: kotlin.run {
            extra = TUIChatService.getAppContext().getString(R.string.no_support_msg)
        }
    }

    val text: String
        get() {
            // Also falls back to extra when the parsed object carries no text.
            return cardAsOrderMessage?.text ?: extra
        }

    /** 商品图 **/
    val productImage: String
        get() {
            // Returns an empty string unless a message was parsed and the isNotNullOrEmpty check
            // passes. The other card fields follow the same pattern, except unitName, which only
            // replaces null.
            return if (cardAsOrderMessage != null
                    && cardAsOrderMessage?.productImage.isNotNullOrEmpty()
            ) cardAsOrderMessage?.productImage ?: "" else ""
        }

    /** 售后单号 **/
    val aftersalesNo: String
        get() {
            return if (cardAsOrderMessage != null
                    && cardAsOrderMessage?.aftersalesNo.isNotNullOrEmpty()
            ) cardAsOrderMessage?.aftersalesNo ?: "" else ""
        }

    /** 产品名称 **/
    val productName: String
        get() = if (cardAsOrderMessage != null
                && cardAsOrderMessage?.productName.isNotNullOrEmpty()
        ) cardAsOrderMessage?.productName ?: "" else ""

    /** 单位名 **/
    val unitName: String
        get() = cardAsOrderMessage?.unitName ?: ""

    /** 申请时间 **/
    val createdAt: String
        get() = if (cardAsOrderMessage != null
                && cardAsOrderMessage?.createdAt.isNotNullOrEmpty()
        ) cardAsOrderMessage?.createdAt ?: "" else ""

    /** 数量 **/
    val count: String
        get() {
            return if (cardAsOrderMessage != null
                    && cardAsOrderMessage?.count.isNotNullOrEmpty()
            ) cardAsOrderMessage?.count ?: "" else ""
        }

    override fun getReplyQuoteBeanClass(): Class<out TUIReplyQuoteBean> {
        return CardAsOrderReplyQuoteBean::class.java
    }

}
