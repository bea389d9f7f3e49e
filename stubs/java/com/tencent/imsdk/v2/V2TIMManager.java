// Stand-in for the Tencent IM SDK's V2TIMManager (its native library can't load on the JVM): hands
// out the in-memory managers.
package com.tencent.imsdk.v2;

public class V2TIMManager {
    private static final V2TIMFriendshipManager FRIENDSHIP = new V2TIMFriendshipManager();
    private static final V2TIMConversationManager CONVERSATION = new V2TIMConversationManager();

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION;
    }
}
