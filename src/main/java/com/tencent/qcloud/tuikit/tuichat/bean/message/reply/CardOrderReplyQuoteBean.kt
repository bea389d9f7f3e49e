package com.tencent.qcloud.tuikit.tuichat.bean.message.reply

/** What a reply shows when it quotes an order card. */
class CardOrderReplyQuoteBean : TUIReplyQuoteBean()
