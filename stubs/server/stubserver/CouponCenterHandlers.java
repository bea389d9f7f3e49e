// Stand-in for the app's server (a local replacement, not the real one): routes of coupon/net/ApiServiceCoupon.kt
// (the coupon centre, taking a coupon, "my coupons" with its state and type filters, the used / expired records).
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static stubserver.Http.fail;
import static stubserver.Http.obj;

final class CouponCenterHandlers {
    private CouponCenterHandlers() {}

    /** The coupon kinds (Store.Coupon.type): the centre's type row and the type filter of "my coupons". */
    private static final String[][] KINDS = {{"1", "满减券"}, {"2", "折扣券"}};

    static void register(Http.Routes routes) {
        routes.get("rgo-operation/external/couponCenter/page", r -> obj("carousel", List.of()));
        // every coupon on offer: 1 (take) unless the user holds it unused, then 2 (use), or 4 once all are given out; one page only.
        // The first three the user can take head the page (top_list, the centre's one-, two- or three-card block), the rest follow (list).
        routes.get("coupon/v1/couponCenter/get", r -> {
            Store.User u = r.userOrNull();
            List<Map<String, Object>> list = new ArrayList<>(), top = new ArrayList<>();
            if (r.num("page", 1) == 1) for (Store.Coupon c : r.store.coupons) {
                if (!kind(r, c)) continue;
                boolean held = u != null && u.coupons.stream().anyMatch(h -> h.coupon == c && !h.used && h.expires > System.currentTimeMillis());
                int status = held ? 2 : r.store.couponsGone.contains(c.id()) ? 4 : 1;
                (status == 1 && top.size() < 3 ? top : list).add(item(r, c, c.id(), status, 0));
            }
            List<Map<String, Object>> types = new ArrayList<>(List.of(obj("key", "coupon_type", "value", "", "name", "全部", "level", 1, "list", List.of())));
            for (String[] k : KINDS) types.add(obj("key", "coupon_type", "value", k[0], "name", k[1], "level", 1, "list", List.of()));
            return obj("list", list, "top_list", top, "first", types, "second", List.of(), "total", top.size() + list.size(),
                    "nowtime", System.currentTimeMillis(), "tip_msg", "");
        });
        routes.post("coupon/v1/center/receiveCoupon/set", r -> {
            Store.User u = r.user();
            Store.Coupon c = r.store.coupon(r.need("coupon_code"));
            if (c == null) throw fail(-1, "优惠券不存在");
            if (r.store.couponsGone.contains(c.id())) throw fail(-1, "优惠券已抢光");
            if (u.coupons.stream().anyMatch(h -> h.coupon == c && !h.used && h.expires > System.currentTimeMillis())) throw fail(-1, "您已领取过该优惠券");
            Store.Held h = r.store.take(u, c, 30);
            return item(r, c, c.id(), 2, h.expires);
        });
        routes.post("coupon/v1/subscribe/set", r -> obj("code", r.need("coupon_code"), "status", "1".equals(r.p("action", "1")) ? 7 : 6));
        // the user's coupons not used and not expired; state: usable (all of them) or expiring (within 3 days)
        routes.get("coupon/v1/userCoupon/get", r -> {
            Store.User u = r.user();
            long now = System.currentTimeMillis();
            String state = r.p("state", "usable");
            List<Map<String, Object>> list = new ArrayList<>();
            if (r.num("page", 1) == 1) for (Store.Held h : u.coupons) {
                if (h.used || h.expires <= now || !kind(r, h.coupon) || ("expiring".equals(state) && h.expires - now > 3 * Store.DAY)) continue;
                Map<String, Object> c = item(r, h.coupon, h.sn, 2, h.expires);
                c.put("coupon_type", 1);
                c.put("coupon_type_value", "平台券");
                c.put("remark_list", List.of());
                list.add(obj("type", 1, "index", list.size(), "total", 1, "group", obj("code", "", "image", "", "name", "平台券"), "coupon", List.of(c)));
            }
            List<Map<String, Object>> kinds = new ArrayList<>();
            for (String[] k : KINDS) kinds.add(obj("key", "coupon_type", "value", k[0], "name", k[1], "level", 2, "list", List.of()));
            return obj("list", list, "total", list.size(), "tip_msg", "",
                    "first", List.of(obj("key", "state", "value", "usable", "name", "可使用", "level", 1, "list", List.of()),
                            obj("key", "state", "value", "expiring", "name", "即将过期", "level", 1, "list", List.of())),
                    "second", List.of(obj("key", "coupon_type", "value", "", "name", "券类型", "level", 1, "list", kinds)));
        });
        routes.get("coupon/v1/userCouponUsed/get", r -> records(r, true));
        routes.get("coupon/v1/userCouponExpire/get", r -> records(r, false));
    }

    /** Whether the coupon passes the coupon_type filter (none or "" lets all through). */
    private static boolean kind(Http.Req r, Store.Coupon c) {
        String k = r.p("coupon_type", "");
        return k.isEmpty() || k.equals(c.type());
    }

    private static Map<String, Object> item(Http.Req r, Store.Coupon c, String code, int status, long expires) {
        boolean money = "1".equals(c.type());
        Map<String, Object> m = obj("code", code, "name", c.name(), "tag", money ? "满减" : "折扣", "status", status,
                "discount", c.discount(), "discount_type", money ? 1 : 2, "threshold_msg", "0".equals(c.threshold()) ? "无门槛" : "满" + c.threshold() + "元可用",
                "icon", r.store.img("coupon-" + c.id().substring(1)), "coupon_type_value", money ? "满减券" : "折扣券", "tag_url_list", List.of());
        if (expires > 0) {
            m.put("effective_end_time", expires / 1000);
            m.put("effective_end_time_msg", new SimpleDateFormat("yyyy.MM.dd").format(new Date(expires)) + "到期");
        }
        return m;
    }

    private static Map<String, Object> records(Http.Req r, boolean used) {
        long now = System.currentTimeMillis();
        List<Map<String, Object>> list = new ArrayList<>();
        if (r.num("page", 1) == 1) for (Store.Held h : r.user().coupons) {
            if (used ? h.used : !h.used && h.expires <= now) list.add(item(r, h.coupon, h.sn, used ? 0 : 1, h.expires));
        }
        return obj("list", list, "total", list.size());
    }
}
