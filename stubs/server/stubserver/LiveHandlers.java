// Stand-in for the app's server (a local replacement, not the real one): routes of live/net/ApiServiceLive.kt.
package stubserver;

import java.util.List;
import java.util.Map;

import static stubserver.Http.fail;
import static stubserver.Http.obj;

final class LiveHandlers {
    private LiveHandlers() {}

    static void register(Http.Routes routes) {
        // the rooms, a page at a time (logged-in users only), each with its first goods as sale_sku
        routes.get("live/api/live/list", r -> {
            r.user();
            return r.store.page(r.store.lives, r.num("page", 1), r.num("page_size", 10)).stream().map(l -> room(r, l)).toList();
        });
        routes.get("live/api/live/baseInfo", r -> {
            Store.Live l = live(r, "live_id");
            Map<String, Object> m = room(r, l);
            m.putAll(obj("im_group_id", l.groupId(), "sku_count", String.valueOf(l.skuIds().size()), "is_disable", "0",
                    "recommend_sku_id", l.skuIds().get(0), "sk_group_id", "0", "defaultPollingTime", "10"));
            String lottery = r.store.liveLotteries.get(l.id());
            if (lottery != null) {
                m.put("lottery_info", obj("id", "G" + l.id(), "version", "1", "content", lottery));
                m.put("version", obj("lottery", obj("id", "G" + l.id(), "version", "1", "content", lottery)));
            }
            String coupon = r.store.liveCoupons.get(l.id());
            if (coupon != null) ((Map<String, Object>) m.computeIfAbsent("version", k -> obj()))
                    .put("coupon", obj("id", coupon, "version", "1", "content", r.store.coupon(coupon).name()));
            return m;
        });
        // the IM signature of the logged-in user (the IM stand-in takes any non-empty one)
        routes.post("live/api/live/sign", r -> "sig_" + r.user().id);
        routes.post("live/api/live/clickLike", r -> {
            Store.Live l = live(r, "live_id");
            r.store.liveLikes.merge(l.id(), Math.max(1, r.num("val", 1)), Integer::sum);
            return String.valueOf(r.store.liveLikes.get(l.id()));
        });
        routes.post("live/api/live/plsNarrate", r -> { live(r, "live_id"); return true; });
        // a room's coupon and lottery pop up while the app hasn't their version: next poll in 10 s
        routes.get("live/api/live/loopinfo", r -> {
            Store.Live l = live(r, "live_id");
            String lottery = r.store.liveLotteries.get(l.id()), coupon = r.store.liveCoupons.get(l.id());
            Map<String, Object> m = obj("next", "10");
            if (coupon != null) m.put("coupon", obj("id", coupon, "version", "1", "content", r.store.coupon(coupon).name(),
                    "need_pop", !"1".equals(r.p("coupon_version", "")), "old_message", false));
            if (lottery == null) return m;
            m.put("lottery", obj("id", "G" + l.id(), "version", "1", "content", lottery,
                    "need_pop", !"1".equals(r.p("lottery_version", "")), "old_message", false));
            return m;
        });
        routes.get("gwent-service/external/lottery/lottery/livePopVisible", r -> false);
        routes.get("coupon/v1/live/couponCheck/get", r -> obj("show", r.store.coupon(r.p("coupon_id", "")) == null ? 0 : 1));
        routes.post("goods/v3/live/goodsList", r -> {
            Store.Live l = live(r, "liveId");
            List<String> ids = r.store.page(l.skuIds(), r.num("page", 1), r.num("pageSize", 10));
            return ids.stream().map(id -> goods(r, l, id)).toList();
        });
        routes.post("goods/v3/live/getTopGoodsInfo", r -> {
            Store.Live l = live(r, "liveId");
            String id = r.need("targetId");
            if (!l.skuIds().contains(id)) throw fail(404, "该商品不在直播间");
            return goods(r, l, id);
        });
    }

    private static Store.Live live(Http.Req r, String param) {
        Store.Live l = r.store.live(r.p(param, ""));
        if (l == null) throw fail(404, "直播间不存在");
        return l;
    }

    private static Map<String, Object> room(Http.Req r, Store.Live l) {
        int likes = r.store.liveLikes.getOrDefault(l.id(), 0);
        List<Map<String, Object>> sale = l.skuIds().stream().map(id -> obj("sku_id", Integer.parseInt(id), "sku_code", Integer.parseInt(id), "sort", 0)).toList();
        return obj("id", l.id(), "name", l.name(), "status", l.status(), "cover_pic", r.store.img("live-" + l.id()),
                "play_url", "http://127.0.0.1/live/" + l.id() + ".flv", "views_count", "1280", "likes_count", String.valueOf(likes),
                "basic_likes_count", "100", "sale_sku", sale);
    }

    /** The room's goods as the app's LiveProdNew reads them: one spec each, sorted by place in the room. */
    private static Map<String, Object> goods(Http.Req r, Store.Live l, String id) {
        Store.Goods g = r.store.sku(id);
        Map<String, Object> m = r.store.goodsView(g, r.userOrNull());
        m.putAll(obj("skuNum", "1", "sortId", String.valueOf(l.skuIds().indexOf(id) + 1), "goodsType", "0", "groupId", "0",
                "stockStatus", g.stock() > 0 ? "1" : "2", "isExplaining", "0",
                "salesPrice", List.of(obj("level", 1, "minNum", 1, "maxNum", 0, "price", Store.money(g.price()), "remark", ""))));
        return m;
    }
}
