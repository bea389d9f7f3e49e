// Stand-in for TUIConversation's ConversationLayout (part of the Tencent IM UI kit, not served): the
// conversation list fed by the presenter, and the row actions (hide, mark unread, delete).
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.util.ArrayList;
import java.util.List;

public class ConversationLayout extends FrameLayout {
    private final ConversationListLayout conversationList;
    private final ConversationListAdapter adapter = new ConversationListAdapter();
    private ConversationPresenter presenter;

    public ConversationLayout(Context context) { this(context, null); }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPresenter(ConversationPresenter presenter) { this.presenter = presenter; }

    public ConversationListLayout getConversationList() { return conversationList; }

    /** Sets up the list and loads the conversations. */
    public void initDefault() {
        conversationList.setAdapter(adapter);
        if (presenter != null) adapter.setData(presenter.loadConversations());
    }

    /** The stand-in folds no conversation: nothing to clear or hide. */
    public void clearUnreadStatusOfFoldItem() {}

    public void hideFoldedItem(boolean hide) {}

    public void markConversationHidden(ConversationInfo info) {
        List<ConversationInfo> rest = new ArrayList<>(adapter.data);
        rest.removeIf(c -> c.getConversationId().equals(info.getConversationId()));
        adapter.setData(rest);
    }

    public void markConversationUnread(ConversationInfo info, boolean markUnread) {
        info.setUnRead(markUnread ? Math.max(1, info.getUnRead()) : 0);
        adapter.notifyDataSetChanged();
    }

    public void deleteConversation(ConversationInfo info) {
        V2TIMManager.getConversationManager().deleteConversation(info.getConversationId());
        markConversationHidden(info);
    }
}
