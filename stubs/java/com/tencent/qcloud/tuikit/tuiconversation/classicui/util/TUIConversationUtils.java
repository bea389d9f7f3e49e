// Stand-in for TUIConversation's TUIConversationUtils (part of the Tencent IM UI kit, not served;
// its chat screen is not in this build): records each chat the app asks to open, with the card
// state and message it hands the chat, in memory.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.util;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public final class TUIConversationUtils {

    /** One request to open a chat. */
    public static final class ChatStart {
        public final ConversationInfo conversation;
        public final int cardStates;
        public final String message;

        ChatStart(ConversationInfo conversation, int cardStates, String message) {
            this.conversation = conversation;
            this.cardStates = cardStates;
            this.message = message;
        }
    }

    private static final List<ChatStart> STARTED = new ArrayList<>();

    private TUIConversationUtils() {
    }

    public static void startChatActivity(ConversationInfo conversationInfo) {
        startChatActivity(conversationInfo, 0, "");
    }

    public static synchronized void startChatActivity(ConversationInfo conversationInfo, int cardStates, String message) {
        STARTED.add(new ChatStart(conversationInfo, cardStates, message));
    }

    public static synchronized List<ChatStart> getStarted() {
        return new ArrayList<>(STARTED);
    }
}
