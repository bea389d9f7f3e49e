// Stand-in for TUIConversation's ConversationUtils (part of the Tencent IM UI kit, not served):
// turns the SDK's conversations into the UI kit's.
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public final class ConversationUtils {
    private ConversationUtils() {
    }

    public static List<ConversationInfo> convertV2TIMConversationList(List<V2TIMConversation> conversations) {
        List<ConversationInfo> infos = new ArrayList<>();
        for (V2TIMConversation conversation : conversations) {
            ConversationInfo info = new ConversationInfo();
            info.setType(0);
            info.setConversationId(conversation.getConversationID());
            info.setId(conversation.getUserID());
            info.setGroup(false);
            info.setTop(conversation.isPinned());
            info.setUnRead(conversation.getUnreadCount());
            info.setTitle(conversation.getShowName());
            infos.add(info);
        }
        return infos;
    }
}
