package com.tencent.qcloud.tuikit.tuichat.bean.message.reply

/** What a reply shows when it quotes an after-sales order card. */
class CardAsOrderReplyQuoteBean : TUIReplyQuoteBean()
