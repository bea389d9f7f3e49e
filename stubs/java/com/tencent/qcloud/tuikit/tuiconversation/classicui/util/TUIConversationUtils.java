// Stand-in for TUIConversation's TUIConversationUtils (part of the Tencent IM UI kit, not served):
// records each chat the app asks to open, with the card state and message it hands the chat, in
// memory, and starts the (stand-in) chat screen with the chat's id and name.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.util;

import android.content.Context;
import android.content.Intent;

import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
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
        Context context = ServiceInitializer.getAppContext();
        context.startActivity(new Intent(context, TUIC2CChatActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("chatId", conversationInfo.getId()).putExtra("chatName", conversationInfo.getTitle()));
    }

    public static synchronized List<ChatStart> getStarted() {
        return new ArrayList<>(STARTED);
    }
}
