// Stand-in for the app's server (a local replacement, not the real one): routes of message/net/ApiServiceMessage.kt
// (a group's messages, muting a group, marking all read); the group list itself is common's (CommonHandlers).
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static stubserver.Http.obj;

final class MessageHandlers {
    private MessageHandlers() {}

    static void register(Http.Routes routes) {
        // one page of a group's messages, newest first; reading the group clears its unread count
        routes.post("bs-msg/msg/app/group/msg", r -> {
            Store.User u = r.user();
            String group = r.need("groupCode");
            int page = Math.max(1, r.num("page", 1)), size = Math.max(1, r.num("size", 10));
            List<Store.Msg> mine = new ArrayList<>();
            for (int i = u.messages.size() - 1; i >= 0; i--) if (u.messages.get(i).group().equals(group)) mine.add(u.messages.get(i));
            u.unread.remove(group);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Msg m : mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size))) {
                out.add(obj("msgStyle", "3", "sendTime", (int) (m.time() / 1000),
                        "msgHeader", obj("dateStr", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(m.time())), "headerIcon", "", "headerName", m.title()),
                        "msgBody", obj("title", m.title(), "content", m.content(), "linkType", "", "linkUrl", "")));
            }
            return out;
        });
        routes.post("bs-msg/msg/app/group/disturb", r -> {
            Store.User u = r.user();
            String group = r.need("groupCode");
            if ("1".equals(r.p("switchStatus"))) u.disturbed.add(group);
            else u.disturbed.remove(group);
            return obj("groupCode", group, "switchStatus", u.disturbed.contains(group) ? 1 : 0);
        });
        routes.post("bs-msg/msg/app/read/all", r -> {
            r.user().unread.clear();
            return obj();
        });
    }
}
