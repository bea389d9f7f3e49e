// Stand-in for the Tencent IM SDK's V2TIMConversationManager (its native library can't load on the
// JVM): the conversations kept in memory, looked up by id ("c2c_" + user id).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    private final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();

    V2TIMConversationManager() {
    }

    /** Adds (or replaces) a conversation, as a message from that user would. */
    public synchronized void putConversation(V2TIMConversation conversation) {
        conversations.put(conversation.getConversationID(), conversation);
    }

    public void getConversationList(List<String> conversationIDList, V2TIMValueCallback<List<V2TIMConversation>> callback) {
        List<V2TIMConversation> found = new ArrayList<>();
        synchronized (this) {
            for (String id : conversationIDList) {
                V2TIMConversation conversation = conversations.get(id);
                if (conversation != null) {
                    found.add(conversation);
                }
            }
        }
        callback.onSuccess(found);
    }

    /** Every conversation, in the order they came. */
    public synchronized List<V2TIMConversation> getConversations() {
        return new ArrayList<>(conversations.values());
    }

    /** "c2c" with no id clears the unread count of every one-to-one conversation; else of the one named. */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        synchronized (this) {
            for (V2TIMConversation c : conversations.values()) {
                if ("c2c".equals(conversationID) || c.getConversationID().equals(conversationID)) c.setUnreadCount(0);
            }
        }
        if (callback != null) callback.onSuccess();
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        V2TIMConversation c;
        synchronized (this) {
            c = conversations.get(conversationID);
            if (c != null) c.setPinned(isPinned);
        }
        if (callback == null) return;
        if (c != null) callback.onSuccess();
        else callback.onError(6004, "conversation not found");
    }

    public synchronized void deleteConversation(String conversationID) {
        conversations.remove(conversationID);
    }
}
