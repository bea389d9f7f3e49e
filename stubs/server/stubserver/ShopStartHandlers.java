// Stand-in for the app's server (a local replacement, not the real one): routes of the shop's older api (shop/http/NetData.java)
// that its start and home call: splash and home banners, app config, popup, home sections, channels, the gateway's tokens.
package stubserver;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Http.fail;
import static stubserver.Http.obj;

/**
 * The shop's home reads the seeded goods, brands and categories: find goods are the best sellers, each brand's goods make one
 * area, the daily deals are {@link #DEALS}. Prices follow the order type (1 retail, 4 trade, 8 distributor). The old api knows
 * its user by the form params user_id and token (a store token); a token the store no longer knows answers 401 (log in again).
 * The gateway and auth calls are signed with the app's secret; the auth server gives tokens ({@link #tokenInfo}) and renews them.
 */
public final class ShopStartHandlers {
    private ShopStartHandlers() {}

    /** The app's SHOPSetting.SECRET, which its signed calls hash with. */
    static final String SECRET = "YOUR_API_SECRET";
    static final long EXPIRES_IN = 7200; // seconds an access token lasts
    /** The daily deals: SKU to its deal price. */
    public static final Map<String, String> DEALS = new TreeMap<>(Map.of("1002", "239.00", "1003", "139.00", "1007", "21.00"));
    /** Price of each order type against the list price. */
    static final Map<String, BigDecimal> RATE = Map.of("1", BigDecimal.ONE, "4", new BigDecimal("0.95"), "8", new BigDecimal("0.90"));
    /** The app config file the splash saves. */
    public static final Map<String, Object> CONFIG = new LinkedHashMap<>(Map.of("UpdateContent_android", "1. 首页新增品牌专区\n2. 修复已知问题",
            "coin_rule", "1元=1积分"));
    static final String VERSION = "2.60"; // the newest app version
    /** Refresh token to the user (id, "" for a client not signed in) and access token it was issued with. */
    static final Map<String, String[]> REFRESH = new HashMap<>();
    static final Set<String> ANONYMOUS = new HashSet<>(); // access tokens not bound to a user
    static final Set<String> ALERTED = new HashSet<>(), LAYERED = new HashSet<>(); // users shown the home alert / the home layer
    static final Map<String, String> TRACES = new HashMap<>(); // device id -> user id, lat, lng last reported

    static void register(Http.Routes routes) {
        routes.get("configCoin.json", r -> new Http.Raw(200, "application/json;charset=UTF-8",
                StubServer.GSON.toJson(CONFIG).getBytes(StandardCharsets.UTF_8), null));
        routes.post("v0.2/banner/get_banner", r -> banners(r, shopUser(r), r.need("type")));
        routes.post("v0.2/header/get_popup", r -> {
            shopUser(r);
            Store.Notice n = r.store.notices.get(0);
            return List.of(banner(n.content(), r.store.img("pop-1"), shopLink(n.target())));
        });
        routes.post("v0.2/promotion/get_activity_info", r -> {
            shopUser(r);
            return obj("count", String.valueOf(DEALS.size()), "red_point", "0");
        });
        routes.post("v0.2/user/updateDeviceToken", r -> {
            Store.User u = signedIn(r);
            u.getuiToken = r.need("getui_token");
            return null;
        });
        routes.post("v0.2/user/userTrace", r -> {
            TRACES.put(r.p("device_id", ""), r.p("user_id", "") + "," + r.p("lat", "0") + "," + r.p("lng", "0"));
            return null;
        });
        routes.post("v0.2/ver", r -> obj("ver", VERSION));
        routes.post("get_layer_content", r -> {
            Store.User u = r.store.userByToken(r.p("token", ""));
            if (u == null || !"1".equals(r.p("type")) || !LAYERED.add(u.id)) throw fail(-1, ""); // nothing to show: silent
            return obj("title", "新人专享礼包", "content", "满100减10券已放入您的账户", "img", r.store.img("layer-1"), "backGround", "#FFFFFF",
                    "buttonText", "去看看", "buttonBack", r.store.img("layer-button"), "buttonUrl", "ruigushop://mycoupon", "textUrl", "", "textUrlTitle", "");
        });
        routes.post("v0.2/user/unreadMsgCount", r -> {
            Store.User u = signedIn(r);
            return obj("id", u.id, "msg_count", String.valueOf(u.unread.values().stream().mapToInt(Integer::intValue).sum()));
        });
        routes.post("v0.2/header/get_reminder_banner", r -> {
            shopUser(r);
            List<Map<String, Object>> products = new ArrayList<>();
            DEALS.forEach((sku, deal) -> {
                Store.Goods g = r.store.sku(sku);
                products.add(obj("img_url", r.store.img("goods-" + sku), "is_sell_out", g.stock() > 0 ? "0" : "1", "promotion_price", deal,
                        "price", price(g, r.p("order_type", "1")), "text", "", "web_url", "ruigushop://product/" + sku));
            });
            return obj("start_time_word", "今日24:00结束", "title", "每日必抢", "products", products);
        });
        routes.post("v0.2/header/get_brand_zone", r -> {
            shopUser(r);
            return r.store.brands.stream().map(b -> obj("id", b.id(), "name", b.name(), "brand_name", b.name(), "logo", r.store.img("brand-" + b.id()))).toList();
        });
        routes.post("v0.2/header/find_goods", r -> {
            Store.User u = shopUser(r);
            String type = r.p("order_type", "1");
            return r.store.page(r.store.goodsUnder(0), r.num("page", 1), r.num("pagesize", 10)).stream().map(g -> findGoods(r.store, g, u, type)).toList();
        });
        routes.post("v0.2/channel", r -> {
            shopUser(r);
            int parent = r.num("parent_id", 0);
            if (parent != 0 && r.store.category(parent) == null) throw fail(-1, "分类不存在");
            return r.store.children(parent).stream().map(c -> obj("id", String.valueOf(c.id()), "c_name", c.name(), "c_parent", String.valueOf(c.parent()),
                    "channel_url", "", "c_index_pic", r.store.img("cat-" + c.id()))).toList();
        });
        routes.post("v0.2/channel/get_category_banner", r -> {
            shopUser(r);
            int channel = r.num("channel_id", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Banner b : r.store.banners) {
                Matcher m = CATEGORY.matcher(b.target());
                if (m.find() && r.store.under(Integer.parseInt(m.group(1)), channel))
                    list.add(banner(b.title(), r.store.img("banner-" + b.id()), shopLink(b.target())));
            }
            return obj("channel_id", String.valueOf(channel), "list", list);
        });
        routes.post("v0.2/channel/get_category_brand", r -> {
            shopUser(r);
            int channel = r.num("channel_id", 0);
            List<String> ids = r.store.goodsUnder(channel).stream().map(Store.Goods::brandId).distinct().sorted().toList();
            return obj("channel_id", String.valueOf(channel), "list", ids.stream().map(r.store::brand)
                    .map(b -> obj("id", b.id(), "name", b.name(), "brand_name", b.name(), "logo", r.store.img("brand-" + b.id()))).toList());
        });

        // the auth server: its time, a client's token (signed), a token renewed by its refresh token
        routes.get("authorization/gettime", r -> obj("timestamp", System.currentTimeMillis() / 1000));
        routes.post("authorization/gettoken", r -> {
            signed(r);
            return tokenInfo(r.store, null);
        });
        routes.post("authorization/refreshtoken", r -> {
            signed(r);
            String[] held = REFRESH.remove(r.need("refresh_token"));
            if (held == null) throw fail(401, "登录已失效，请重新登录");
            ANONYMOUS.remove(held[1]);
            r.store.revoke(held[1]);
            return tokenInfo(r.store, held[0].isEmpty() ? null : r.store.users.get(held[0]));
        });
        // the gateway: signed calls, the access token in the authorization header
        routes.get("operation-service/external/home/entrancelist", r -> {
            signed(r);
            List<Map<String, Object>> entrance = new ArrayList<>();
            for (Store.Category top : r.store.children(0)) {
                entrance.add(entrance(r.store, top));
                r.store.children(top.id()).forEach(c -> entrance.add(entrance(r.store, c)));
            }
            return obj("banner", obj("img_url", r.store.img("entrance-banner"), "jump_url", "ruigushop://coupon"), "entrance", entrance);
        });
        routes.get("operation-service/external/home/arealist", r -> {
            signed(r);
            List<Map<String, Object>> areas = new ArrayList<>();
            for (Store.Brand b : r.store.brands) {
                List<Map<String, Object>> slots = r.store.goods.stream().filter(g -> g.brandId().equals(b.id()))
                        .map(g -> obj("id", g.skuId(), "name", g.name() + " " + g.model(), "img_url", r.store.img("goods-" + g.skuId()),
                                "jump_url", "ruigushop://product/" + g.skuId())).toList();
                if (slots.isEmpty()) continue;
                areas.add(obj("templet_code", slots.size() <= 3 ? "T" + slots.size() : "T8", "templet_list", slots,
                        "img_url", r.store.img("area-" + b.id()), "jump_url", "ruigushop://brand/" + b.id()));
            }
            return areas;
        });
        routes.get("cart-service/external/cart/num", r -> {
            signed(r);
            if (r.token.isEmpty()) return new Http.Raw(401, "text/plain;charset=UTF-8", "authorization required".getBytes(StandardCharsets.UTF_8), null);
            Store.User u = r.userOrNull();
            if (u == null && ANONYMOUS.contains(r.token)) throw fail(401, "请先登录");
            if (u == null) throw fail(-401, "登录已失效");
            return obj("total_sku", String.valueOf(u.cart.size()));
        });
    }

    /**
     * A new token pair: the access token of a user is a store token (so the user is found by it), a client's not signed in
     * is its own; the refresh token renews either once.
     */
    public static Map<String, Object> tokenInfo(Store store, Store.User u) {
        synchronized (store) {
            String access = u == null ? store.hex(16) : store.issueToken(u), refresh = store.hex(16);
            if (u == null) ANONYMOUS.add(access);
            REFRESH.put(refresh, new String[]{u == null ? "" : u.id, access});
            return obj("access_token", access, "refresh_token", refresh, "expires_in", EXPIRES_IN, "timestamp", System.currentTimeMillis() / 1000);
        }
    }

    /** The shop's user from its form params user_id and token; null for a guest; 401 for a token the store no longer knows. */
    static Store.User shopUser(Http.Req r) {
        String token = r.p("token", "");
        if (token.isEmpty()) return null;
        Store.User u = r.store.userByToken(token);
        if (u == null || !u.id.equals(r.p("user_id", u.id))) throw fail(401, "您的账号在其他地方登录，请重新登录");
        return u;
    }

    static Store.User signedIn(Http.Req r) {
        Store.User u = shopUser(r);
        if (u == null) throw fail(401, "请先登录");
        return u;
    }

    /** A signed call: _sign is the SHA-1 of its other params (empty ones left out, rg_ver and rg_id added) with the secret. */
    static void signed(Http.Req r) throws Exception {
        Map<String, String> all = new TreeMap<>(r.query);
        all.putAll(r.form);
        String sign = all.remove("_sign");
        all.put("rg_ver", "2.60");
        all.put("rg_id", "android");
        StringBuilder link = new StringBuilder();
        all.forEach((k, v) -> { if (!v.isEmpty()) link.append(link.length() > 0 ? "&" : "").append(k).append('=').append(v); });
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest((link + "&secret=" + SECRET).getBytes(StandardCharsets.UTF_8)))
            hex.append(String.format("%02x", b));
        if (!hex.toString().equals(sign)) throw fail(-1, "签名错误");
        long once;
        try { once = Long.parseLong(all.getOrDefault("_sign_once", "")); } catch (NumberFormatException e) { throw fail(-1, "签名错误"); }
        if (Math.abs(System.currentTimeMillis() / 1000 - once) > 600) throw fail(-1, "请求已过期，请校准时间");
    }

    /** The banners of a place: the splash (APP_WELCOME, the seeded ads), the home's (APP_BANNER), its alert (APP_ALERT2, once a user). */
    static List<Map<String, Object>> banners(Http.Req r, Store.User u, String type) {
        Store s = r.store;
        List<Map<String, Object>> out = new ArrayList<>();
        switch (type) {
            case "APP_WELCOME" -> { for (int i = 0; i < s.ads.size(); i++) out.add(banner(s.ads.get(i).name(), s.img("welcome-" + (i + 1)), shopLink(s.ads.get(i).url()))); }
            case "APP_BANNER" -> s.banners.forEach(b -> out.add(banner(b.title(), s.img("banner-" + b.id()), shopLink(b.target()))));
            case "APP_ALERT2" -> s.frames.stream().filter(f -> f.position().equals("home") && (u == null || ALERTED.add(u.id + "/" + f.id())))
                    .forEach(f -> out.add(banner("首页弹窗", s.img("frame-" + f.id()), shopLink(f.target()))));
            default -> throw fail(-1, "无此广告位");
        }
        return out;
    }

    static Map<String, Object> banner(String name, String img, String web) { return obj("name", name, "img_url", img, "web_url", web); }

    static final Pattern CATEGORY = Pattern.compile("categoryId=(\\d+)");

    /** A seeded link of the program as the shop's link: a category's list, else the coupon centre. */
    static String shopLink(String target) {
        Matcher m = CATEGORY.matcher(target);
        return m.find() ? "ruigushop://category/" + m.group(1) : "ruigushop://coupon";
    }

    static Map<String, Object> entrance(Store s, Store.Category c) {
        String jump = (c.parent() == 0 ? "ruigushop://category_type/" : "ruigushop://category/") + c.id(); // a channel's screen, or a list
        return obj("id", String.valueOf(c.id()), "name", c.name(), "img_url", s.img("cat-" + c.id()), "jump_url", jump);
    }

    static String price(Store.Goods g, String orderType) {
        return Store.money(g.price().multiply(RATE.getOrDefault(orderType, BigDecimal.ONE)));
    }

    /** A goods as the home's find-goods card reads it (FindGoods): the order type's price, the retail and market price. */
    static Map<String, Object> findGoods(Store s, Store.Goods g, Store.User u, String orderType) {
        Map<String, Object> m = obj("id", g.skuId(), "bianma", "SKU" + g.skuId(), "i_name", g.name() + " " + g.model(), "i_picture", s.img("goods-" + g.skuId()),
                "spec", g.model(), "product_point", s.brand(g.brandId()).slogan(), "unit_name", g.unit(), "onlineprice", price(g, orderType),
                "onlineprice_c", Store.money(g.price()), "marketprice", Store.money(g.price().multiply(new BigDecimal("1.2"))), "line_price", "0",
                "xiaoliang", String.valueOf(g.sold()), "is_ladder", "0", "add_text", g.stock() > 0 ? "" : "到货通知",
                "stock_status", g.stock() > 0 ? "1" : "0", "stock_word", g.stock() > 0 ? "有货" : "缺货");
        m.put("cart_count", String.valueOf(u == null ? 0 : u.cart.getOrDefault(g.skuId(), 0)));
        m.put("flag_info", DEALS.containsKey(g.skuId()) ? List.of(obj("type", "1", "icon", s.img("flag-deal"), "value", "0")) : List.of());
        return m;
    }
}
