// Stand-in for the app's server (a local replacement, not the real one): routes of user/net/ApiServiceUserInfo.kt
// (collected goods, the settings screen's marks, account safety status, WeChat unbinding, logging out).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Http.obj;

final class UserInfoHandlers {
    private UserInfoHandlers() {}

    static void register(Http.Routes routes) {
        // the marks of the settings rows: address count, masked mobile, invoice title; help's page
        routes.get("customer-service/external/v2/User/getSettingsInfo", r -> {
            Store.User u = r.user();
            long n = r.store.addresses.stream().filter(a -> a.userId().equals(u.id)).count();
            return List.of(obj("type", "address", "mark", n + "个地址", "showRedPoint", n == 0 ? 1 : 0, "target", ""),
                    obj("type", "safe", "mark", Store.mask(u.mobile), "showRedPoint", 0, "target", ""),
                    obj("type", "invoiceTitle", "mark", u.company, "showRedPoint", 0, "target", ""),
                    obj("type", "help", "mark", "", "showRedPoint", 0, "target", "https://html.shop.example/help"));
        });
        routes.get("customer-service/external/v2/User/getAccountStatusInfo", r -> {
            Store.User u = r.user();
            boolean wx = u.openid != null && !u.openid.isEmpty();
            return obj("id", u.id, "authType", "0", "authStatus", 4, "authStatusWord", "已认证", "wechatBindStatus", wx ? 1 : 0,
                    "wechatBindStatusWord", wx ? "已绑定" : "未绑定", "deviceLogH5Url", "https://html.shop.example/devices",
                    "authShowStatus", 0, "authRedPoint", 0, "wechatBindRedPoint", wx ? 0 : 1);
        });
        // the collected goods: on sale ones in normalList, sold-out ones in disableList (unless isNeedDisable is 0)
        routes.get("goods/v3/collect/list", r -> {
            Store.User u = r.user();
            List<Map<String, Object>> normal = new ArrayList<>(), disabled = new ArrayList<>();
            if (r.num("page", 1) == 1) for (String id : u.collected) {
                Store.Goods g = r.store.goods.stream().filter(x -> x.skuId().equals(id)).findFirst().orElse(null);
                if (g == null) continue;
                String price = g.price().setScale(2).toPlainString();
                Map<String, Object> m = obj("skuId", g.skuId(), "skuCode", g.skuId(), "goodsName", g.name(), "skuNum", "1", "unitName", g.unit(), "storeCode", g.storeCode(),
                        "enabled", g.stock() > 0 ? "1" : "0", "discountPrice", price, "salesPrice", List.of(obj("price", price)), "traceId", "t" + g.skuId());
                (g.stock() > 0 ? normal : disabled).add(m);
            }
            return obj("normalList", normal, "disableList", "0".equals(r.p("isNeedDisable")) ? List.of() : disabled);
        });
        routes.get("goods/v3/collect/filter", r -> obj());
        routes.post("customer-sandbox/External/Collect/cancel", r -> {
            Store.User u = r.user();
            u.collected.removeAll(List.of(r.need("skuCodes").split(",")));
            return obj();
        });
        routes.get("customer-sandbox/External/Collect/cancelDisable", r -> {
            Store.User u = r.user();
            u.collected.removeIf(id -> r.store.goods.stream().anyMatch(g -> g.skuId().equals(id) && g.stock() <= 0));
            return obj();
        });
        routes.post("customer-service/external/user/unbindMobile", r -> { r.user().openid = null; return obj(); });
        // the token stops working
        routes.post("customer-service/external/user/logout", r -> { r.user(); r.store.tokens.remove(r.token); return obj(); });
    }
}
