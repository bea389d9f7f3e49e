// Stand-in for the Tencent IM SDK's V2TIMConversation (its native library can't load on the JVM):
// a one-to-one conversation with a user.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;

    private final String userID;
    private String showName;
    private int unreadCount;
    private boolean pinned;

    public V2TIMConversation(String userID, String showName) {
        this.userID = userID;
        this.showName = showName;
    }

    public String getConversationID() { return "c2c_" + userID; }
    public int getType() { return V2TIM_C2C; }
    public String getUserID() { return userID; }
    public String getShowName() { return showName; }
    public void setShowName(String showName) { this.showName = showName; }
    public int getUnreadCount() { return unreadCount; }
    public void setUnreadCount(int unreadCount) { this.unreadCount = unreadCount; }
    public boolean isPinned() { return pinned; }
    public void setPinned(boolean pinned) { this.pinned = pinned; }
}
