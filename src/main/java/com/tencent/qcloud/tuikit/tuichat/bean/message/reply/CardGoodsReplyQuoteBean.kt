package com.tencent.qcloud.tuikit.tuichat.bean.message.reply

/** What a reply shows when it quotes a goods card. */
class CardGoodsReplyQuoteBean : TUIReplyQuoteBean()
