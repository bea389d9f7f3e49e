/*
 * Holds one chat message, made of a sender name, text and an int type, with value equality over
 * all three.
 */
package com.elvatro.live.entity;

import android.text.TextUtils;

public class TCChatEntity {
    private String grpSendName;
    private String content;
    private int type;

    public TCChatEntity(String senderName, String content, int type){
        this.grpSendName = senderName;
        this.content = content;
        this.type = type;
    }

    /**
     * Returns an empty string for a null name, so callers never get null.
     */
    public String getSenderName(){
        return this.grpSendName == null ? "" : grpSendName;
    }

    public void setSenderName(String sender){
        this.grpSendName = sender;
    }

    public String getContent(){
        return TextUtils.isEmpty(this.content) ? "" : content;
    }

    public void setContent(String content){
        this.content = content;
    }

    public int getType(){
        return this.type;
    }

    public void setType(int type){
        this.type = type;
    }

    /**
     * Sender names are compared as raw fields, so a null name and an empty name differ. Content
     * goes through getContent, which maps null and empty to "", so those match. hashCode follows
     * the same split, which keeps it consistent with equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TCChatEntity)) return false;

        TCChatEntity other = (TCChatEntity) obj;
        if (this.getType() != other.getType()) return false;
        if (this.grpSendName != null ? !this.grpSendName.equals(other.grpSendName) : other.grpSendName != null) {
            return false;
        }
        return this.getContent() != null ? this.getContent().equals(other.getContent()) : other.getContent() == null;
    }

    @Override
    public int hashCode() {
        int result = grpSendName != null ? grpSendName.hashCode() : 0;
        result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
        result = 31 * result + getType();
        return result;
    }
}
