// Stand-in for TUIConversation's ConversationUtils (part of the Tencent IM UI kit, not served):
// turns the SDK's conversations into the UI kit's.
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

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

    /** The widest row of the adapter, measured without a width limit (for a pop-up list's width). */
    public static int getListUnspecifiedWidth(BaseAdapter adapter, ListView listView) {
        int width = 0;
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, listView);
            row.measure(spec, spec);
            width = Math.max(width, row.getMeasuredWidth());
        }
        return width;
    }
}
