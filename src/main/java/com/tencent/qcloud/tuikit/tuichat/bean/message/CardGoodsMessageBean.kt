/*
 * Backs a goods card in chat. onProcessMessage decodes the custom element's JSON bytes into a
 * CardGoodsMessage with Gson, and the text and goods getters then read from it, returning an empty
 * string for any missing value. When the payload is empty or decoding fails, extra is set to the
 * localized unsupported-message text, which the display string then shows.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import android.text.TextUtils
import com.google.gson.Gson
import com.elvatro.common.entity.im.CardGoodsMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CardGoodsReplyQuoteBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog

class CardGoodsMessageBean : TUIMessageBean() {
    private var cardGoodsMessage: CardGoodsMessage? = null

    override fun onGetDisplayString(): String {
        return text
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        // Parsing starts only for a non-empty payload; a Gson exception is logged and leaves
        // cardGoodsMessage null.
        val jsString = String(v2TIMMessage.customElem.data)
        if (!TextUtils.isEmpty(jsString)) {
            try {
                val gson = Gson()
                cardGoodsMessage = gson.fromJson(jsString, CardGoodsMessage::class.java)
            } catch (e: Exception) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = $e")
            }
        }
        // Assigning inside run yields Unit, so the right side of the elvis runs only when no
        // message was parsed.
        cardGoodsMessage?.run {
            extra = text
        } ?: kotlin.run {
            extra = TUIChatService.getAppContext().getString(R.string.no_support_msg)
        }
    }

    val text: String
        get() {
            // Uses the parsed text when present, otherwise extra as filled in by onProcessMessage.
            return cardGoodsMessage?.text ?: extra
        }
    val goodName: String
        get() {
            return cardGoodsMessage?.goodsName ?: ""
        }
    val goodCode: String
        get() {
            return cardGoodsMessage?.goodsCode ?: ""
        }

    val price: String
        get() {
            return cardGoodsMessage?.price ?: ""
        }

    val unit: String
        get() {
            return cardGoodsMessage?.unit ?: ""
        }

    val spec: String
        get() {
            return cardGoodsMessage?.spec ?: ""
        }

    val imageUrl: String
        get() {
            return cardGoodsMessage?.imageUrl ?: ""
        }

    val goodsId: String
        get() {
            return cardGoodsMessage?.goodsId ?: ""
        }

    override fun getReplyQuoteBeanClass(): Class<out TUIReplyQuoteBean> {
        return CardGoodsReplyQuoteBean::class.java
    }
}
