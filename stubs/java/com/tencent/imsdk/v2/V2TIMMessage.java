// Stand-in for the Tencent IM SDK's V2TIMMessage (its native library can't load on the JVM): a
// text or custom message kept in memory with its id, sender and group. Every message here is made
// by this process's user (the stand-in reaches no other senders), so each is the user's own.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    private final String msgID;
    private final String sender;
    private final String groupID;
    private final String text;
    private V2TIMCustomElem customElem;

    V2TIMMessage(String msgID, String sender, String groupID, String text) {
        this.msgID = msgID;
        this.sender = sender;
        this.groupID = groupID;
        this.text = text;
    }

    public String getMsgID() { return msgID; }
    public String getSender() { return sender; }
    public String getGroupID() { return groupID; }
    public String getText() { return text; }
    public V2TIMCustomElem getCustomElem() { return customElem; }
    public boolean isSelf() { return true; }

    void setCustomElem(V2TIMCustomElem elem) { customElem = elem; }
}
