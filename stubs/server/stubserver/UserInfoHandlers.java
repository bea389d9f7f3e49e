// Stand-in for the app's server (a local replacement, not the real one): routes of user/net/ApiServiceUserInfo.kt
// (collected goods, the settings screen's marks, account safety status, WeChat unbinding, logging out, avatar and user name).
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Http.fail;
import static stubserver.Http.obj;

public final class UserInfoHandlers {
    private UserInfoHandlers() {}

    /** By user id (guarded by the store's lock, as every request is): the avatar the user chose, a file uploaded to this server. */
    public static final Map<String, String> AVATARS = new HashMap<>();

    /** The real-name authentication as the app's bean reads it: {authStatus, word, authShowStatus}; approved (AUTHS' 8) is the app's 4. */
    private static Object[] authState(Store.User u, UserMoreHandlers.Auth a) {
        if (a == null ? !u.legalName.isEmpty() && !u.idcard.isEmpty() : a.authStatus == 8) return new Object[]{4, "已认证", 0}; // sign-up's certification counts
        if (a == null) return new Object[]{0, "未认证", 1};
        return a.authStatus == 3 ? new Object[]{3, "认证失败", 1} : new Object[]{1, "未完成", 1};
    }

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
        // the authentication from UserMoreHandlers.AUTHS: approved opens its details, else the authentication types (authShowStatus 1)
        routes.get("customer-service/external/v2/User/getAccountStatusInfo", r -> {
            Store.User u = r.user();
            UserMoreHandlers.Auth a = UserMoreHandlers.AUTHS.get(u.id);
            Object[] st = authState(u, a);
            boolean wx = u.openid != null && !u.openid.isEmpty(), done = (int) st[0] == 4;
            return obj("id", a == null ? (done ? "AU" + u.id : "") : a.id, "authType", a == null ? (done ? "3" : "0") : String.valueOf(a.authType),
                    "authStatus", st[0], "authStatusWord", st[1], "wechatBindStatus", wx ? 1 : 0,
                    "wechatBindStatusWord", wx ? "已绑定" : "未绑定", "deviceLogH5Url", "https://html.shop.example/devices",
                    "authShowStatus", st[2], "authRedPoint", done ? 0 : 1, "wechatBindRedPoint", wx ? 0 : 1);
        });
        // a picture uploaded to this server (rss/image/upload) becomes the avatar
        routes.post("customer-service/external/user/modifyAvatar", r -> {
            Store.User u = r.user();
            String url = r.need("avatar"), prefix = r.store.base + "rss/image/file/";
            if (!url.startsWith(prefix) || !r.store.files.containsKey(url.substring(prefix.length()))) throw fail(-1, "头像图片无效，请重新上传");
            AVATARS.put(u.id, url);
            return obj();
        });
        // the app's rule (Chinese, letters, digits, _ and -), at most 20, and not another user's name or mobile (both log in)
        routes.post("customer-service/external/v2/User/modifyUsername", r -> {
            Store.User u = r.user();
            String name = r.need("userName");
            if (!name.matches("[\\u4e00-\\u9fa5_\\-a-zA-Z0-9]{1,20}")) throw fail(-1, "用户名只能由中文、字母、数字、_或-组成，最多20位");
            if (r.store.find(x -> x != u && (name.equals(x.userName) || name.equals(x.mobile))) != null) throw fail(-1, "该用户名已被使用");
            u.userName = name;
            return obj();
        });
        // the collected goods: on sale ones in normalList, sold-out ones (stockStatus 2, restocking) in disableList (unless isNeedDisable is 0)
        routes.get("goods/v3/collect/list", r -> {
            Store.User u = r.user();
            List<Map<String, Object>> normal = new ArrayList<>(), disabled = new ArrayList<>();
            if (r.num("page", 1) == 1) for (String id : u.collected) {
                Store.Goods g = r.store.goods.stream().filter(x -> x.skuId().equals(id)).findFirst().orElse(null);
                if (g == null) continue;
                String price = g.price().setScale(2).toPlainString();
                Map<String, Object> m = obj("skuId", g.skuId(), "skuCode", g.skuId(), "goodsName", g.name(), "model", g.model(), "unitName", g.unit(), "minOrderQuantity", "1", "storeCode", g.storeCode(), "storeName", r.store.shop(g.storeCode()).name(),
                        "skuNum", String.valueOf(r.store.goods.stream().filter(x -> x.itemId().equals(g.itemId())).count()), "addNum", u.cart.getOrDefault(g.skuId(), 0),
                        "icon", r.store.img("goods-" + g.skuId()), "enabled", g.stock() > 0 ? "1" : "0", "stockStatus", g.stock() > 0 ? "1" : "2",
                        "discountPrice", price, "salesPrice", List.of(obj("price", price)), "traceId", "t" + g.skuId());
                (g.stock() > 0 ? normal : disabled).add(m);
            }
            return obj("normalList", normal, "disableList", "0".equals(r.p("isNeedDisable")) ? List.of() : disabled);
        });
        routes.get("goods/v3/collect/filter", r -> obj());
        routes.post("customer-sandbox/External/Collect/cancel", r -> {
            Store.User u = r.user();
            u.collected.removeAll(List.of(r.need("skuCodes").replace("SKU", "").split(",")));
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
