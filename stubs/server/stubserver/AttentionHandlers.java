// Stand-in for the app's server (a local replacement, not the real one): routes of user/net/ApiServiceAttention.kt
// (the shops the user follows, paged, and unfollowing one).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Http.obj;

final class AttentionHandlers {
    private AttentionHandlers() {}

    static void register(Http.Routes routes) {
        routes.get("customer-sandbox/External/Store/list", r -> {
            Store.User u = r.user();
            int size = r.num("pageSize", 10), from = (r.num("page", 1) - 1) * size;
            List<Map<String, Object>> out = new ArrayList<>();
            for (String code : u.followed.subList(Math.min(from, u.followed.size()), Math.min(from + size, u.followed.size())))
                r.store.shops.stream().filter(s -> s.code().equals(code)).findFirst().ifPresent(s -> out.add(obj("logo", r.store.img("shop-" + s.code()),
                        "storeCode", s.code(), "storeName", s.name(), "storeStatus", r.store.closedShops.contains(code) ? "STORE_CLOSE" : "BUSINESS",
                        "showStoreStatus", r.store.closedShops.contains(code) ? "已关店" : "营业中", "description", String.join(" ", s.tags()))));
            return out;
        });
        routes.post("customer-sandbox/External/Store/cancel", r -> { r.user().followed.remove(r.need("storeCode")); return obj(); });
    }
}
