// Stand-in for TUIConversation's ConversationInfo (part of the Tencent IM UI kit, not served): what
// the conversation list and the chat screen know of one conversation.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

public class ConversationInfo {
    private int type;
    private int unRead;
    private String conversationId;
    private String id;
    private boolean group;
    private boolean top;
    private String title;
    private boolean markFold;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getUnRead() { return unRead; }
    public void setUnRead(int unRead) { this.unRead = unRead; }
    public String getConversationId() { return conversationId; }
    public void setConversationId(String conversationId) { this.conversationId = conversationId; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public boolean isGroup() { return group; }
    public void setGroup(boolean group) { this.group = group; }
    public boolean isTop() { return top; }
    public void setTop(boolean top) { this.top = top; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    /** Whether this row stands for the folded conversations (the stand-in never folds any). */
    public boolean isMarkFold() { return markFold; }
    public void setMarkFold(boolean markFold) { this.markFold = markFold; }
}
