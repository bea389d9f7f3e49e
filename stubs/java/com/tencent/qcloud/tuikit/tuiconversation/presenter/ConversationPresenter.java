// Stand-in for TUIConversation's ConversationPresenter (part of the Tencent IM UI kit, not served):
// reads the conversations the IM stand-in keeps in memory.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;

import java.util.ArrayList;
import java.util.List;

public class ConversationPresenter {
    private int showType;

    /** The stand-in pushes no changes: the list is read again on each load. */
    public void setConversationListener() {}

    public void setShowType(int showType) { this.showType = showType; }

    /** The conversations, pinned ones first. */
    public List<ConversationInfo> loadConversations() {
        List<ConversationInfo> all = ConversationUtils.convertV2TIMConversationList(V2TIMManager.getConversationManager().getConversations());
        List<ConversationInfo> out = new ArrayList<>();
        for (ConversationInfo c : all) if (c.isTop()) out.add(c);
        for (ConversationInfo c : all) if (!c.isTop()) out.add(c);
        return out;
    }
}
