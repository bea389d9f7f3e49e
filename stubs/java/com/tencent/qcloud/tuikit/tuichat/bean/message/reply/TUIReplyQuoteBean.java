// Stands in for the Tencent IM chat UI kit's TUIReplyQuoteBean (tuichat): the base of what a reply
// shows of the message it quotes; each message type names its own kind.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import java.io.Serializable;

public class TUIReplyQuoteBean implements Serializable {
}
