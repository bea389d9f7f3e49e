// Stands in for the Tencent IM chat UI kit's TUIMessageBean (tuichat): one chat message as the chat
// list shows it, made from an IM message; each message type reads its own content from it.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

import java.io.Serializable;

public abstract class TUIMessageBean implements Serializable {
    private transient V2TIMMessage v2TIMMessage;
    private String extra = "";

    /** Takes {@code message} as this bean's message and lets the type read its content. */
    public void processMessage(V2TIMMessage message) {
        v2TIMMessage = message;
        onProcessMessage(message);
    }

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    /** The one-line text of the message (conversation list, notifications). */
    public abstract String onGetDisplayString();

    public boolean isSelf() {
        return v2TIMMessage != null && v2TIMMessage.isSelf();
    }

    public String getExtra() { return extra; }

    public void setExtra(String extra) { this.extra = extra; }

    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return TUIReplyQuoteBean.class;
    }
}
