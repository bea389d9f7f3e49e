// Stand-in for the app's server (a local replacement, not the real one): routes of message/net/ApiServiceMessage.kt
// (a group's messages, muting a group, marking all read); the group list itself is common's (CommonHandlers).
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static stubserver.Http.obj;
import static stubserver.Store.link;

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
            String icon = r.store.img("msg-" + (1 + List.of(CommonHandlers.GROUPS).stream().map(g -> g[0]).toList().indexOf(group)));
            for (Store.Msg m : mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size))) {
                out.add(obj("msgStyle", m.style(), "sendTime", (int) (m.time() / 1000),
                        "msgHeader", obj("dateStr", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(m.time())), "headerIcon", icon, "headerName", m.title()),
                        "msgBody", body(r, u, m)));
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

    /** A message's body: its picture and link from what it tells of (a banner, the user's order, a coupon: 我的优惠券); a link to nothing has linkType 0. */
    private static Map<String, Object> body(Http.Req r, Store.User u, Store.Msg m) {
        Map<String, Object> b = obj("title", m.title(), "content", m.content(), "imageUrl", "", "linkType", "0", "linkUrl", "");
        switch (m.style()) {
            case "2" -> r.store.banners.stream().filter(x -> x.id().equals(m.about())).findFirst()
                    .ifPresent(x -> b.putAll(obj("imageUrl", r.store.img("banner-" + x.id()), "linkType", "", "linkUrl", x.target())));
            case "3" -> r.store.orders.stream().filter(o -> o.id.equals(m.about()) && o.userId.equals(u.id)).findFirst()
                    .ifPresent(o -> b.putAll(obj("imageUrl", r.store.img("goods-" + o.items.keySet().iterator().next()), "linkType", "",
                            "linkUrl", link("/order/OrderListDetailActivity", "showType", "1", "displayNumber", o.id))));
            case "4" -> {
                Store.Coupon c = r.store.coupon(m.about());
                boolean money = "1".equals(c.type());
                b.putAll(obj("imageUrl", r.store.img("coupon-" + c.id().substring(1)), "linkType", "", "linkUrl", link("/coupon/CouponCenterActivity"),
                        "ext", obj("msgStyleInfo", obj("code", c.id(), "coupon_type", Integer.parseInt(c.type()), "discount", money ? "￥" + c.discount() : c.discount() + "折",
                                "discount_value", c.discount(), "id", Integer.parseInt(c.id().substring(1)), "threshold", c.threshold(), "title", c.name()))));
                u.coupons.stream().filter(h -> h.coupon == c).findFirst()
                        .ifPresent(h -> b.put("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(h.expires))));
            }
            default -> { }
        }
        return b;
    }
}
