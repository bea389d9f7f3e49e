// Stand-in for the app's server (a local replacement, not the real one): routes of main/net/ApiServiceMain.kt and main/net/ApiServiceUser.kt.
package stubserver;

import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import javax.crypto.Cipher;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.Http.fail;
import static stubserver.Http.obj;
import static stubserver.Store.link;

/**
 * Registers the account, home-page, category, shop and user-centre routes on Http.Routes, each
 * handler reading request parameters through the Http.Req and answering from, or changing, the
 * in-memory Store it carries (issued tokens, bound openids, SMS checks, seen pop-up frames,
 * uploaded logs). Errors are raised as fail(code, message), and results are nested maps and lists
 * built with obj. The home tab route and the tab/replace route share module and moreModule, whose
 * page argument picks which slice Store.rotate returns, so asking for page N+1 shows the next
 * batch of goods or brands.
 */
final class MainHandlers {
    private MainHandlers() {}

    static void register(Http.Routes routes) {
        // ---- accounts
        routes.post("customer-service/external/v2/member/login", MainHandlers::login);
        routes.get("customer-service/external/v2/User/sendSms", r -> {
            String mobile = r.need("mobile");
            boolean known = r.store.byMobile(mobile) != null;
            if ("moblieLogin".equals(r.p("type")) && !known) throw fail(-109, "该手机号未注册");
            if ("storeRegister".equals(r.p("type")) && known) throw fail(-1, "该手机号已注册，请直接登录");
            r.store.sendSms(mobile, r.p("uuid"));
            return obj("mobile", Store.mask(mobile), "expireSeconds", 300);
        });
        routes.post("customer-service/external/user/bindMobile", r -> {
            String mobile = r.need("mobile"), openid = r.need("openid");
            Store.User u = r.store.byMobile(mobile), other = r.store.find(x -> openid.equals(x.openid));
            if (u == null) throw fail(-109, "该手机号未注册");
            if (!r.store.checkSms(mobile, r.need("captcha"), true)) throw fail(-1, "验证码错误或已过期");
            if (other != null && other != u) throw fail(-1, "该微信已绑定其他账号");
            u.openid = openid;
            return loginView(u, r.store.issueToken(u));
        });
        routes.post("customer-service/external/v2/User/accountWxBind", r -> {
            Store.User u = r.user(), other = r.store.find(x -> r.need("openid").equals(x.openid));
            if (other != null && other != u) throw fail(-1, "该微信已绑定其他账号");
            u.openid = r.need("openid");
            return obj("userId", u.id, "bound", true);
        });
        // a fresh authorization for a signed-in account (the old one stays valid until log-out)
        routes.get("customer-service/external/v2/member/conversionToken", r -> {
            Store.User u = r.store.userByToken(r.need("token"));
            if (u == null || !u.id.equals(r.need("accountId"))) throw fail(-401, "登录已失效，请重新登录");
            return obj("authorization", r.store.issueToken(u));
        });
        // a shop applies: SMS-verified mobile, address and licence pictures; the account waits for review (status 1)
        routes.post("customer-service/external/v2/User/StoreRegister", r -> {
            String mobile = r.need("mobile");
            if (r.store.byMobile(mobile) != null) throw fail(-1, "该手机号已注册，请直接登录");
            String address = r.need("address"), images = r.need("imgUrls");
            if (!r.store.checkSms(mobile, r.need("code"), true)) throw fail(-1, "验证码错误或已过期");
            Store.User u = r.store.user(mobile, mobile, null, "", "", "1");
            u.licenceImages = images;
            r.store.addresses.add(new Store.Address(String.valueOf(r.store.addresses.size() + 1), u.id, "", mobile, UserAddressHandlers.name(r.p("provinceCode", "")),
                    UserAddressHandlers.name(r.p("cityCode", "")), UserAddressHandlers.name(r.p("regionCode", "")), address, true));
            return obj("accountStatus", u.status, "mobile", mobile, "send_result", true, "send_result_msg", "资料已提交，请等待审核",
                    "send_result_type", "register", "count", 0, "left_time", 0);
        });
        // the number of accounts already certified under this legal person's ID card
        routes.get("customer-service/external/v2/User/legalIdcardAuth", r -> {
            String name = r.need("legalPersonName"), id = r.need("idcardNo").toUpperCase();
            if (!validIdCard(id)) throw fail(-1, "身份证号码有误");
            return obj("accountNumber", r.store.users.values().stream().filter(u -> id.equals(u.idcard) && name.equals(u.legalName)).count());
        });
        routes.post("application-logger/home/uploadLog", r -> {
            r.store.logs.add(r.need("infoLog"));
            return obj("received", r.store.logs.size());
        });
        routes.get("timer/now", r -> {
            long now = System.currentTimeMillis();
            return obj("sec", now / 1000, "million_sec", now);
        });

        // ---- home
        routes.get("app-gateway/alliance/recommend/basicInfo", r -> {
            List<Map<String, Object>> tabs = new ArrayList<>(List.of(obj("name", "推荐", "tabCode", "recommend", "rackId", "0", "sort", "0")));
            for (Store.Category c : r.store.children(0))
                tabs.add(obj("name", c.name(), "tabCode", "cat_" + c.id(), "rackId", String.valueOf(c.id()), "sort", String.valueOf(tabs.size())));
            return obj("bottom", bottom(r), "tab", obj("isDefault", "recommend", "color", "#333333", "list", tabs),
                    "theme", obj("color", "#E60012", "menuColor", "0", "headBgImg", r.store.img("head-1"), "bgImage", "", "image", "", "middleBgImg", "",
                            "bottomBgImg", "", "tabColor", "#FFFFFF", "themeAndSearchColor", "#E60012", "vajradayaColor", "#333333"),
                    "topIcon", List.of(obj("icon", r.store.img("icon-1"), "target", link("/message/MessageCenterActivity")),
                            obj("icon", r.store.img("icon-2"), "target", link("/coupon/CouponCenterActivity", "index", "1"))));
        });
        routes.get("app-gateway/alliance/newhome/bottomTab", MainHandlers::bottom);
        routes.get("app-gateway/alliance/newhome/tab", r -> {
            int cat = tabCategory(r, r.p("tabCode", "recommend"));
            List<Map<String, Object>> quick = new ArrayList<>();
            for (Store.Category c : r.store.children(cat))
                quick.add(obj("areaName", c.name(), "pic", r.store.img("cat-" + c.id()), "image", r.store.img("cat-" + c.id()),
                        "target", link("/search/SearchGoodsActivity", "categoryId", String.valueOf(c.id()))));
            if (cat == 0) {
                quick.add(obj("areaName", "品牌馆", "pic", r.store.img("icon-3"), "image", r.store.img("icon-3"), "target", link("/brand/BrandListActivity")));
                quick.add(obj("areaName", "领券中心", "pic", r.store.img("icon-4"), "image", r.store.img("icon-4"), "target", link("/coupon/CouponCenterActivity", "index", "1")));
            }
            List<Object> modules = new ArrayList<>(cat == 0 ? List.of(module(r, "banner", 1), module(r, "hot", 1)) : List.of(module(r, "hot_" + cat, 1)));
            for (String code : TAB_MODULES.getOrDefault(cat, List.of())) modules.add(module(r, code, 1));
            List<Map<String, Object>> notice = cat != 0 ? List.of() : r.store.notices.stream()
                    .map(n -> obj("content", n.content(), "target", n.target(), "sort", "0")).toList();
            return obj("quickAccessArea", obj("color", "#333333", "list", quick), "notice", notice, "module", modules,
                    "aerosolWindow", obj("icon", r.store.img("red-packet"), "image", r.store.img("red-packet"), "target", link("/coupon/CouponCenterActivity", "index", "1")));
        });
        routes.get("rgo-operation/external/home/tab/replace", r -> {
            Map<String, Object> m = module(r, r.need("code"), r.num("page", 1) + 1); // page 1 is the first change: the home tab shows the module's first slice
            if (m == null || !r.p("moduleType", (String) m.get("moduleType")).equals(m.get("moduleType"))) throw fail(-1, "模块不存在");
            return m;
        });
        routes.get("goods/v3/recommend/home", r -> {
            int cat = tabCategory(r, r.p("tabCode", "recommend")), page = r.num("page", 1);
            if (!r.p("frontCategoryId", "0").equals("0")) cat = category(r, r.p("frontCategoryId")).id(); // a tab's rackId: 0 is the recommend tab's, all
            Store.User u = r.userOrNull();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Goods g : r.store.page(r.store.goodsUnder(cat), page, r.num("size", 10))) {
                Map<String, Object> unit = new LinkedHashMap<>(r.store.goodsView(g, u));
                unit.put("storeInfo", r.store.shopView(r.store.shop(g.storeCode())));
                out.add(obj("moduleType", "GOODS", "unitData", unit));
            }
            if (page == 1 && cat == 0 && !out.isEmpty()) { // a brand card among the first goods ("换一批" is brandChange), the other feed cards between them
                out.add(Math.min(4, out.size()), obj("moduleType", "CHCB", "unitData", obj("code", "CHCB", "moduleType", "CHCB", "title", "品牌好货",
                        "brandInfoList", brandList(r, 1))));
                List<Map<String, Object>> cards = feedCards(r);
                for (int i = 0; i < cards.size(); i++) out.add(Math.min(2 + 3 * i, out.size()), cards.get(i));
            }
            return out;
        });
        routes.get("goods/v3/goods/recommendGoods/brandChange", r ->
                obj("moduleType", r.p("moduleType", "CHCB"), "code", r.p("code", "CHCB"), "brandInfoList", brandList(r, r.num("page", 1))));
        routes.get("goods/v3/word/default", r -> r.store.goodsUnder(0).stream().limit(3).map(g -> {
            String word = r.store.brand(g.brandId()).name() + r.store.category(g.categoryId()).name();
            return obj("title", word, "value", word, "subtitle", "热搜", "type", "search", "pic", "", "url", "");
        }).toList());
        routes.get("cart/v3/external/simple/getCartNum", r ->
                obj("totalSku", String.valueOf(r.userOrNull() == null ? 0 : r.userOrNull().cart.size())));
        // a pop-up frame per position, shown once to each member
        routes.get("operation/external/v3/home/frame", r -> {
            Store.User u = r.userOrNull();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Frame f : r.store.frames) {
                if (!f.position().equals(r.need("position")) || u != null && !u.framesSeen.add(f.id())) continue;
                out.add(obj("frame_id", f.id(), "frame_type", "popup", "content_type", "IMG", "content_url", r.store.img("frame-" + f.id().substring(1)),
                        "show_close", 1, "button", List.of(obj("img_url", r.store.img("button-1"), "target", f.target()))));
            }
            return out;
        });
        routes.get("operation/external/v3/home/advertisingPage", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Ad a : r.store.ads)
                out.add(obj("sort", out.size() + 1, "time", a.seconds(), "name", a.name(), "masterImage", r.store.img("ad-" + (out.size() + 1)),
                        "masterUrl", a.url(), "toHomeImage", r.store.img("skip-1"), "logo", r.store.img("logo-1")));
            return out;
        });

        // ---- categories and stores
        routes.get("goods/v3/category/list", r -> firstCategories(r, false));
        routes.get("goods/v3/factory/shop-first-category", r -> firstCategories(r, true));
        routes.get("goods/v3/category/childrenInfo", r -> {
            Store.Category c = category(r, r.need("categoryId"));
            List<Map<String, Object>> brands = r.store.brands.stream()
                    .filter(b -> r.store.goodsUnder(c.id()).stream().anyMatch(g -> g.brandId().equals(b.id())))
                    .map(b -> obj("id", Integer.parseInt(b.id()), "name", b.name(), "initial", b.initial(), "logo", r.store.img("brand-" + b.id()), "traceId", ""))
                    .toList();
            return obj("brandInfo", brands, "childrenCategory", r.store.children(c.id()).stream().map(l2 -> obj("id", l2.id(), "name", l2.name(),
                    "defaulted", 0, "status", 1, "traceId", "", "categories", r.store.children(l2.id()).stream().map(l3 -> obj("categoryId", l3.id(),
                            "id", l3.id(), "name", l3.name(), "logo", r.store.img("cat-" + l3.id()), "onShelf", 1, "type", 3, "visible", 1, "traceId", "")).toList()))
                    .toList());
        });
        routes.get("goods/v3/factory/childrenInfo", r -> {
            Store.Category c = category(r, r.need("categoryId"));
            List<Map<String, Object>> shops = new ArrayList<>();
            for (Store.Shop s : r.store.shops) {
                List<Store.Goods> hot = r.store.goodsUnder(c.id()).stream().filter(g -> g.storeCode().equals(s.code())).limit(3).toList();
                if (!s.factory() || hot.isEmpty()) continue;
                int id = Integer.parseInt(s.code().substring(1));
                shops.add(obj("shopId", id, "supplierId", id, "name", s.name(), "logo", r.store.img("shop-" + s.code().substring(1)), "tags", s.tags(), "starLevel", 5,
                        "deliveryAppraise", 5, "describeAppraise", 5, "serviceAppraise", 5,
                        "productImages", hot.stream().map(g -> r.store.img("goods-" + g.skuId())).toList(),
                        "hotProducts", hot.stream().map(g -> obj("productId", g.skuId(), "productImage", r.store.img("goods-" + g.skuId()), "traceId", "")).toList()));
            }
            return obj("shop", shops, "childrenCategory", r.store.children(c.id()).stream().map(l2 -> obj("id", l2.id(), "name", l2.name(),
                    "categories", r.store.children(l2.id()).stream().map(l3 -> obj("id", l3.id(), "name", l3.name(), "logo", r.store.img("cat-" + l3.id()),
                            "onShelf", 1, "type", 3, "visible", 1, "url", link("/shop/StoreFactoryListActivity", "categoryId", String.valueOf(l3.id())))).toList()))
                    .toList());
        });
        routes.get("operation/external/v2/category/preview", r -> {
            Store.Category c = category(r, r.need("channel_id"));
            List<Map<String, Object>> list = new ArrayList<>(List.of(obj("image_url", r.store.img("catbanner-" + c.id()),
                    "jump_url", link("/search/SearchGoodsActivity", "categoryId", String.valueOf(c.id())))));
            r.store.goodsUnder(c.id()).stream().findFirst().ifPresent(g -> list.add(obj("image_url", r.store.img("brandbanner-" + g.brandId()),
                    "jump_url", link("/brand/BrandStoreHomeActivity", "brandStoreCode", r.store.brand(g.brandId()).code(), "brandId", g.brandId()))));
            return obj("channel_id", String.valueOf(c.id()), "list", list);
        });
        routes.get("goods/v3/filter/selector", r -> {
            List<Map<String, Object>> brandValues = r.store.brands.stream().map(b -> value("brandId", b.id(), b.name(), r.store.img("brand-" + b.id()), List.of())).toList();
            List<Map<String, Object>> catValues = r.store.children(0).stream().map(c -> value("categoryId", String.valueOf(c.id()), c.name(), "",
                    r.store.children(c.id()).stream().map(l2 -> obj("id", String.valueOf(l2.id()), "name", "categoryId", "text", l2.name(),
                            "value", String.valueOf(l2.id()), "parentId", String.valueOf(c.id()), "check", false, "isItemCheck", false, "children", List.of())).toList())).toList();
            Map<String, Object> sortAll = value("sort", "0", "综合排序", "", List.of());
            sortAll.put("check", true);
            return obj("first", obj("items", List.of(item("sort", "排序", "popSingle", List.of(sortAll, value("sort", "1", "商品数量", "", List.of()))),
                    item("brandId", "品牌", "popMulti", brandValues))), "second", obj("items", List.of()), "third", obj("items", List.of()),
                    "right", obj("items", List.of(item("categoryId", "分类", "popMultiTree", catValues))));
        });
        // shops with their goods, narrowed by the filter (brandId, categoryId: comma lists) and sorted (sort 1: most goods)
        routes.get("goods/v3/store/recommend", r -> {
            Set<String> brands = split(r.p("brandId")), cats = split(r.p("categoryId"));
            Store.User u = r.userOrNull();
            List<Map<String, Object>> found = new ArrayList<>();
            for (Store.Shop s : r.store.shops) {
                List<Store.Goods> goods = r.store.goodsUnder(0).stream().filter(g -> g.storeCode().equals(s.code()))
                        .filter(g -> brands.isEmpty() || brands.contains(g.brandId()))
                        .filter(g -> cats.isEmpty() || cats.stream().anyMatch(c -> c.matches("\\d+") && r.store.under(g.categoryId(), Integer.parseInt(c)))).toList();
                if (!goods.isEmpty()) found.add(obj("storeInfo", r.store.shopView(s), "goodsInfo", goods.stream().map(g -> r.store.goodsView(g, u)).toList(),
                        "sold", goods.stream().mapToInt(Store.Goods::sold).sum()));
            }
            found.sort(Comparator.comparingInt((Map<String, Object> m) -> "1".equals(r.p("sort")) ? ((List<?>) m.get("goodsInfo")).size() : (int) m.get("sold")).reversed());
            found.forEach(m -> m.remove("sold"));
            return r.store.page(found, r.num("page", 1), r.num("size", 10));
        });

        // ---- user centre (main/net/ApiServiceUser.kt)
        routes.get("rgo-customer-service/pub/my/home", r -> myInfo(r, r.user()));
        routes.get("app-gateway/ruigushop/getUserCenterApp", r -> myInfo(r, r.user()));
        routes.get("rot/Statistics/waitingCount", r -> {
            Store.User u = r.user();
            Map<String, Long> n = r.store.orders.stream().filter(o -> o.userId.equals(u.id)).collect(Collectors.groupingBy(o -> o.status, Collectors.counting()));
            return obj("payment", n.getOrDefault("payment", 0L), "delivery", n.getOrDefault("delivery", 0L), "signature", n.getOrDefault("signature", 0L));
        });
        // best sellers not yet in the user's cart; scene often_goods (search's often-bought page, the cart's
        // often-bought tab): the goods the user ordered before (SearchHandlers), these best sellers for one who has ordered none
        routes.get("goods/v3/recommend/shopping", r -> {
            Store.User u = r.userOrNull();
            if ("often_goods".equals(r.p("scene", "")) && u != null && r.store.orders.stream().anyMatch(o -> o.userId.equals(u.id)))
                return SearchHandlers.oftenGoods(r);
            List<Store.Goods> pool = r.store.goodsUnder(0).stream().filter(g -> u == null || !u.cart.containsKey(g.skuId()))
                    .filter(g -> r.p("storeCode", "").isEmpty() || g.storeCode().equals(r.p("storeCode", ""))).toList();
            return r.store.page(pool, r.num("page", 1), r.num("size", 10)).stream().map(g -> r.store.goodsView(g, u)).toList();
        });
    }

    /** type 1 password (RSA-encrypted), 2 SMS code, 3 WeChat openid, 8 carrier one-tap (cannot be verified here). */
    static Object login(Http.Req r) {
        Store.User u;
        switch (r.p("type", "")) {
            case "1" -> {
                String account = r.need("userName"), password = decrypt(r.need("password"));
                u = r.store.find(x -> account.equals(x.userName) || account.equals(x.mobile));
                if (u == null && account.matches("1\\d{10}")) throw fail(-1013, "该手机号尚未注册"); // a phone number no member holds: the app offers 去注册
                if (u == null || u.password == null || !u.password.equals(password)) throw fail(-1002, "账号或密码错误");
            }
            case "2" -> {
                u = r.store.byMobile(r.need("mobile"));
                if (u == null) throw fail(-109, "该手机号未注册");
                if (!r.store.checkSms(u.mobile, r.need("captcha"), true)) throw fail(-1, "验证码错误或已过期");
            }
            case "3" -> {
                u = r.store.find(x -> r.need("openid").equals(x.openid));
                if (u == null) throw fail(-107, "该微信尚未绑定账号，请绑定手机号");
            }
            case "8" -> throw fail(-1027, "一键登录失败，请切换其他登录方式");
            default -> throw fail(-1, "不支持的登录方式");
        }
        return loginView(u, r.store.issueToken(u));
    }

    static Map<String, Object> loginView(Store.User u, String token) {
        return obj("authorization", token, "accountStatus", u.status, "userId", u.id, "userToken", u.userToken, "mobile", u.mobile,
                "count", "0", "left_time", "0", "send_result", "", "send_result_msg", "", "send_result_type", "");
    }

    /** The app sends the password RSA-encrypted with {@link StubServer#PUBLIC_KEY}, Base64. */
    static String decrypt(String base64) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(StubServer.PRIVATE_KEY))));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(base64.replace(' ', '+'))), UTF_8);
        } catch (Exception e) {
            throw fail(-1, "密码须以服务器公钥RSA加密后发送");
        }
    }

    /** Mainland ID card: 17 digits and the ISO 7064 MOD 11-2 check character. */
    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** Bottom tabs; members with orders also get the "常购" (replenish) tab. */
    static Map<String, Object> bottom(Http.Req r) {
        Store.User u = r.userOrNull();
        List<String[]> tabs = new ArrayList<>(List.of(new String[]{"Home", "首页"}, new String[]{"Category", "分类"}, new String[]{"Store", "门店"}));
        if (u != null && r.store.orders.stream().anyMatch(o -> o.userId.equals(u.id))) tabs.add(new String[]{"Replenish", "常购"});
        tabs.addAll(List.of(new String[]{"Cart", "购物车"}, new String[]{"Mine", "我的"}));
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] t : tabs)
            list.add(obj("code", t[0], "name", t[1], "icon", r.store.img("tab-" + (list.size() + 1)), "activeIcon", r.store.img("tab-" + (list.size() + 1) + "1")));
        return obj("activeColor", "#E60012", "color", "#666666", "list", list);
    }

    /** "recommend" is everything (0); "cat_N" a top category. */
    static int tabCategory(Http.Req r, String tabCode) {
        if (tabCode.equals("recommend")) return 0;
        Store.Category c = tabCode.startsWith("cat_") ? category(r, tabCode.substring(4)) : null;
        if (c == null || c.parent() != 0) throw fail(-1, "频道不存在");
        return c.id();
    }

    static Store.Category category(Http.Req r, String id) {
        Store.Category c = id != null && id.matches("\\d{1,9}") ? r.store.category(Integer.parseInt(id)) : null;
        if (c == null) throw fail(-1, "分类不存在");
        return c;
    }

    /** A home module by code, at card page {@code page}: banner (B3), hot / hot_N goods (P1), brands (P3), the other kinds in moreModule. */
    static Map<String, Object> module(Http.Req r, String code, int page) {
        Store s = r.store;
        if (code.equals("banner"))
            return obj("moduleType", "B3", "code", code, "list", s.banners.stream().map(b -> obj("image", s.img("banner-" + b.id()), "target", b.target(), "title", b.title())).toList());
        if (code.equals("brands"))
            return obj("moduleType", "P3", "code", code, "title", "品牌推荐", "bgImage", s.img("title-" + code), "target", link("/brand/BrandListActivity"),
                    "brandInfo", s.rotate(s.brands, page, 4).stream().map(b -> obj("id", b.id(), "brandCode", b.code(), "name", b.name(),
                            "logo", s.img("brand-" + b.id()), "target", link("/brand/BrandStoreHomeActivity", "brandStoreCode", b.code(), "brandId", b.id()))).toList());
        Map<String, Object> more = moreModule(r, code, page);
        if (more != null) return more;
        if (code.equals("hot") || code.matches("hot_\\d+")) {
            int cat = code.equals("hot") ? 0 : tabCategory(r, "cat_" + code.substring(4));
            Store.User u = r.userOrNull();
            return obj("moduleType", "P1", "code", code, "title", "热销爆品", "bgImage", s.img("title-" + code), "target", link("/search/SearchGoodsActivity", "categoryId", String.valueOf(cat)),
                    "goodsInfo", s.rotate(s.goodsUnder(cat), page, 3).stream().map(g -> s.goodsView(g, u)).toList());
        }
        return null;
    }

    /** The home modules each tab shows after its banner and hot card: the recommend tab (0) and the top categories' tabs. */
    static final Map<Integer, List<String>> TAB_MODULES = Map.of(
            0, List.of("live", "seckill", "flash", "brands", "deals", "newin", "topics", "new", "brandwall"),
            1, List.of("ad", "picks", "shops", "aisles", "brandpics", "floors", "rank"),
            2, List.of("trio", "twin", "channel"));
    /** The day's flash sale ends at this time of day (10 hours after the stand-in started), so a countdown always lies ahead. */
    private static final long SALE_END = System.currentTimeMillis() + 10 * 3_600_000L;

    static String saleSecondsLeft() {
        return String.valueOf(Math.floorMod(SALE_END - System.currentTimeMillis(), Store.DAY) / 1000);
    }

    static String goodsLink(Store.Goods g) { return link("/goods/GoodsDetailsActivity", "goodsId", g.skuId()); }
    static String brandLink(Store.Brand b) { return link("/brand/BrandStoreHomeActivity", "brandStoreCode", b.code(), "brandId", b.id()); }
    static String shopLink(Store.Shop s) { return link("/shop/ShopMainOuterActivity", "storeCode", s.code()); }
    static String catLink(int id) { return link("/search/SearchGoodsActivity", "categoryId", String.valueOf(id)); }

    /** A goods of a card: its list price struck through, its price from 10 pieces as the price. */
    static Map<String, Object> offer(Http.Req r, Store.Goods g) {
        Map<String, Object> m = new LinkedHashMap<>(r.store.goodsView(g, r.userOrNull()));
        m.put("originPrice", Store.money(g.price()));
        m.put("discountPrice", r.store.tiers(g).get(1).get("price"));
        m.put("target", goodsLink(g));
        return m;
    }

    /** A picture with its link (and words), as the picture cards' list items read them. */
    static Map<String, Object> pic(String image, String target, String title, String subTitle) {
        return obj("image", image, "target", target, "title", title, "subTitle", subTitle, "titleColor", "#333333", "subTitleColor", "#999999");
    }

    /** The home modules beyond banner, hot goods and brands, by code, at card page {@code page}; null for another code. */
    static Map<String, Object> moreModule(Http.Req r, String code, int page) {
        Store s = r.store;
        List<Store.Goods> best = s.goodsUnder(0);
        String left = saleSecondsLeft();
        switch (code) {
            case "live": { // the live rooms: each room's cover with two of its goods, and the live list in the carousel
                List<Object> list = new ArrayList<>();
                for (Store.Live l : s.lives.subList(0, Math.min(2, s.lives.size()))) {
                    list.add(pic(s.img("live-" + l.id()), link("/live/LiveDetailActivity", "liveId", l.id()), l.name(), ""));
                    for (int i = 0; i < 2; i++) {
                        Store.Goods g = s.sku(l.skuIds().get(i % l.skuIds().size()));
                        list.add(pic(s.img("goods-" + g.skuId()), goodsLink(g), g.name(), ""));
                    }
                }
                return obj("moduleType", "T20", "code", code, "title", "直播", "target", link("/live/LiveListActivity"), "seckillImage", s.img("live-bg"),
                        "endCountdown", left, "distColor", "#E60012", "countdownColor", "#333333", "list", list,
                        "carousel", List.of(obj("image", s.img("live-list"), "target", link("/live/LiveListActivity"))));
            }
            case "seckill":
                return obj("moduleType", "CH1", "code", code, "title", "限时秒杀", "titleColor", "#333333", "subTitle", "10件起享批发价", "subTitleColor", "#999999",
                        "target", catLink(0), "bgImage", s.img("seckill-bg"), "showCountdown", "1", "countdown", left, "countdownStatus", "2",
                        "goodsInfo", s.rotate(best, page, 4).stream().map(g -> offer(r, g)).toList());
            case "flash": { // a flash sale's picture and four of its goods
                List<Object> list = new ArrayList<>(List.of(pic(s.img("flash-bg"), catLink(0), "今日特卖", "")));
                s.rotate(best, page, 4).forEach(g -> list.add(pic(s.img("goods-" + g.skuId()), goodsLink(g), g.name(), "")));
                return obj("moduleType", "T17", "code", code, "endCountdown", left, "distColor", "#E60012", "countdownColor", "#333333", "list", list);
            }
            case "deals": { // two goods cards side by side: the flash sale and the best sellers of the first category
                Store.Category c = s.children(0).get(0);
                return obj("moduleType", "CH2", "code", code,
                        "left", obj("title", "秒杀专区", "titleColor", "#333333", "subTitle", "", "target", catLink(0), "sceneType", "1", "showCountdown", "1",
                                "countdown", left, "countdownStatus", "2", "goodsInfo", s.rotate(best, page, 2).stream().map(g -> offer(r, g)).toList()),
                        "right", obj("title", c.name(), "titleColor", "#333333", "subTitle", "热销好货", "subTitleColor", "#999999", "target", catLink(c.id()),
                                "sceneType", "2", "goodsInfo", s.rotate(s.goodsUnder(c.id()), page, 2).stream().map(g -> offer(r, g)).toList()));
            }
            case "newin": {
                List<Store.Goods> newest = best.stream().sorted(Comparator.comparing(Store.Goods::skuId).reversed()).toList();
                return obj("moduleType", "CH3", "code", code, "title", "新品上架", "titleColor", "#333333", "subTitle", "每周上新", "subTitleColor", "#999999",
                        "image", s.img("newin-title"), "bgImage", s.img("newin-bg"), "target", catLink(0),
                        "goodsInfo", s.rotate(newest, page, 3).stream().map(g -> offer(r, g)).toList());
            }
            case "topics": // two coupons' pictures, each to the coupon centre
                return obj("moduleType", "B2", "code", code, "list", s.coupons.stream().limit(2)
                        .map(c -> pic(s.img("coupon-" + c.id()), link("/coupon/CouponCenterActivity"), c.name(), "")).toList());
            case "new": {
                List<Store.Goods> newest = best.stream().sorted(Comparator.comparing(Store.Goods::skuId).reversed()).toList();
                return obj("moduleType", "P2", "code", code, "title", "新品推荐", "target", catLink(0), "buttonImage", s.img("button-change"),
                        "goodsInfo", s.rotate(newest, page, 3).stream().map(g -> offer(r, g)).toList());
            }
            case "brandwall":
                return obj("moduleType", "P4", "code", code, "title", "品牌墙", "target", link("/brand/BrandListActivity"), "buttonImage", s.img("button-change"),
                        "brandInfo", s.rotate(s.brands, page, 8).stream().map(b -> obj("id", b.id(), "brandCode", b.code(), "name", b.name(),
                                "logo", s.img("brand-" + b.id()), "target", brandLink(b))).toList());
            case "ad": {
                Store.Shop shop = s.shops.get(0);
                return obj("moduleType", "T1", "code", code, "image", s.img("shop-ad-" + shop.code().substring(1)), "target", shopLink(shop));
            }
            case "picks": { // the first category's picture and its best sellers
                Store.Category c = s.children(0).get(0);
                List<Object> list = new ArrayList<>(List.of(pic(s.img("cat-" + c.id()), catLink(c.id()), c.name(), "")));
                s.rotate(s.goodsUnder(c.id()), page, 4).forEach(g -> list.add(pic(s.img("goods-" + g.skuId()), goodsLink(g), g.name(), "")));
                return obj("moduleType", "T6", "code", code, "list", list);
            }
            case "shops":
                return obj("moduleType", "T12", "code", code, "list", s.shops.stream().limit(3)
                        .map(shop -> pic(s.img("shop-ad-" + shop.code().substring(1)), shopLink(shop), shop.name(), "")).toList());
            case "aisles": case "floors": { // second-level categories, each a picture with two of its goods
                List<Object> list = new ArrayList<>();
                for (Store.Category c : s.categories.stream().filter(c -> c.parent() != 0 && s.category(c.parent()).parent() == 0).toList()) {
                    List<Store.Goods> goods = s.goodsUnder(c.id());
                    list.add(pic(s.img("cat-" + c.id()), catLink(c.id()), c.name(), goods.size() + "款好货"));
                    for (int i = 0; i < 2; i++) list.add(pic(s.img("goods-" + goods.get(i % goods.size()).skuId()), goodsLink(goods.get(i % goods.size())), "", ""));
                }
                return obj("moduleType", code.equals("aisles") ? "T13" : "T18", "code", code, "list", list.subList(0, Math.min(code.equals("aisles") ? 6 : 12, list.size())));
            }
            case "brandpics": {
                List<Object> list = new ArrayList<>(List.of(pic(s.img("brandwall"), link("/brand/BrandListActivity"), "品牌馆", "")));
                s.brands.stream().limit(4).forEach(b -> list.add(pic(s.img("brand-" + b.id()), brandLink(b), b.name(), "")));
                return obj("moduleType", "T16", "code", code, "list", list);
            }
            case "rank": { // a best-seller ranking per top category
                List<Map<String, Object>> list = s.children(0).stream().map(c -> obj("title", c.name() + "热销榜", "titleColor", "#333333", "bgImage", s.img("rank-" + c.id()),
                        "target", catLink(c.id()), "goodsInfo", s.goodsUnder(c.id()).stream().limit(3).map(g -> obj("icon", s.img("goods-" + g.skuId()))).toList())).toList();
                return obj("moduleType", "R1", "code", code, "number", String.valueOf(list.size()), "target", catLink(0), "list", list);
            }
            case "trio": {
                List<Store.Category> top = s.children(0);
                return obj("moduleType", "T22", "code", code, "list", List.of(obj("position", "TOP", "image", s.img("coupon-banner"), "target", link("/coupon/CouponCenterActivity")),
                        obj("position", "LEFT", "image", s.img("cat-" + top.get(0).id()), "target", catLink(top.get(0).id())),
                        obj("position", "RIGHT", "image", s.img("cat-" + top.get(1).id()), "target", catLink(top.get(1).id()))));
            }
            case "twin": { // a category's goods on the left, a factory shop on the right
                Store.Category c = s.children(0).get(1);
                Store.Shop shop = s.shops.stream().filter(Store.Shop::factory).reduce((a, b) -> b).orElseThrow();
                return obj("moduleType", "CH5", "code", code, "ch5L", obj("code", code + "_l", "name", c.name(), "sceneType", "1", "isCommon", "0", "title", c.name(),
                                "titleColor", "#333333", "subTitle", "工厂价", "subTitleColor", "#999999", "target", catLink(c.id()),
                                "goodsList", s.rotate(s.goodsUnder(c.id()), page, 2).stream().map(g -> offer(r, g)).toList()),
                        "ch5R", obj("code", code + "_r", "name", shop.name(), "sceneType", "4", "isCommon", "0", "title", "找工厂", "titleColor", "#333333",
                                "atmosphereImage", s.img("factory"), "target", shopLink(shop), "storeConfigList", List.of(obj("storeCode", shop.code(),
                                        "storeCopywriter", shop.name(), "storeImage", s.img("shop-" + shop.code().substring(1))))));
            }
            case "channel": { // brands in the carousel, two goods cards beside it
                List<Store.Category> top = s.children(0);
                List<Map<String, Object>> side = new ArrayList<>();
                for (int i = 0; i < 2; i++) {
                    Store.Category c = top.get(i);
                    side.add(obj("code", code + "_" + i, "name", c.name(), "isCommon", "0", "title", c.name(), "titleColor", "#333333", "subTitle", "批发价",
                            "subTitleColor", "#999999", "specialOffersType", "2", "target", catLink(c.id()),
                            "goodsList", s.rotate(s.goodsUnder(c.id()), page, 2).stream().map(g -> {
                                Map<String, Object> m = offer(r, g);
                                m.put("save", "省" + Store.money(g.price().subtract(new java.math.BigDecimal((String) m.get("discountPrice")))));
                                return m;
                            }).toList()));
                }
                return obj("moduleType", "CH6", "code", code, "ch6UR", side.get(0), "ch6LR", side.get(1), "ch6C", s.brands.stream()
                        .map(b -> obj("image", s.img("brandbanner-" + b.id()), "target", brandLink(b), "code", b.code(), "name", b.name())).toList());
            }
            default:
                return null;
        }
    }

    /** The cards among the recommend tab's first goods: coupons (CC1), best-seller ranking (CHR1), a shop (CSI1), shop ranking (CSR1), weekly picks (CRPC1). */
    static List<Map<String, Object>> feedCards(Http.Req r) {
        Store s = r.store;
        List<Store.Goods> best = s.goodsUnder(0);
        Store.Shop shop = s.shops.get(0);
        return List.of(obj("moduleType", "CC1", "unitData", obj("code", "CC1", "moduleType", "CC1", "bgImage", s.img("coupon-banner"), "target", link("/coupon/CouponCenterActivity"))),
                obj("moduleType", "CHR1", "unitData", obj("code", "CHR1", "moduleType", "CHR1", "title", "热销榜", "goodsList", best.stream().limit(3)
                        .map(g -> obj("goodsName", g.name() + " " + g.model(), "icon", s.img("goods-" + g.skuId()), "saleQuantity", String.valueOf(g.sold()))).toList())),
                obj("moduleType", "CSI1", "unitData", obj("code", "CSI1", "moduleType", "CSI1", "storeCode", shop.code(), "storeName", shop.name(),
                        "logo", s.img("shop-" + shop.code().substring(1)), "bgImage", s.img("shop-ad-" + shop.code().substring(1)))),
                obj("moduleType", "CSR1", "unitData", obj("code", "CSR1", "moduleType", "CSR1", "title", "好店榜", "storeInfoList", s.shops.stream().limit(3)
                        .map(x -> obj("storeCode", x.code(), "storeName", x.name(), "logo", s.img("shop-" + x.code().substring(1)), "image", s.img("shop-ad-" + x.code().substring(1)))).toList())),
                obj("moduleType", "CRPC1", "unitData", obj("code", "CRPC1", "moduleType", "CRPC1", "title", "每周推荐", "subTitle", "常购好物", "recommendedType", "2",
                        "target", catLink(0), "traceId", "", "goodsInfo", best.stream().limit(2).map(g -> obj("skuId", g.skuId(), "skuCode", "SKU" + g.skuId(),
                                "goodsName", g.name() + " " + g.model(), "icon", s.img("goods-" + g.skuId()), "unitName", g.unit(), "discountPrice", Store.money(g.price()))).toList())));
    }

    static List<Map<String, Object>> brandList(Http.Req r, int page) {
        return r.store.rotate(r.store.brands, page, 3).stream().map(b -> obj("brandId", b.id(), "brandCode", b.code(), "brandName", b.name(),
                "slogan", b.slogan(), "logo", r.store.img("brand-" + b.id()), "brandFestName", b.name(), "brandFestUrl", brandLink(b))).toList();
    }

    static List<Map<String, Object>> firstCategories(Http.Req r, boolean factoryOnly) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Category c : r.store.children(0))
            if (!factoryOnly || r.store.goodsUnder(c.id()).stream().anyMatch(g -> r.store.shop(g.storeCode()).factory()))
                out.add(obj("id", c.id(), "name", c.name(), "sort", out.size() + 1, "isSelect", false, "logo", r.store.img("cat-" + c.id())));
        return out;
    }

    static Map<String, Object> item(String id, String name, String buttonType, List<Map<String, Object>> values) {
        return obj("id", id, "name", name, "buttonType", buttonType, "businessType", id, "selectActiveImg", "", "selectNegativeImg", "", "values", values);
    }

    /** A filter value: its name is the query parameter the app sends, its value that parameter's value. */
    static Map<String, Object> value(String param, String id, String text, String logo, List<Map<String, Object>> children) {
        return obj("id", id, "name", param, "text", text, "value", id, "logo", logo, "check", false, "isItemCheck", false, "scene", "rec_store", "children", children);
    }

    static Set<String> split(String csv) {
        return csv == null || csv.isBlank() ? Set.of() : Arrays.stream(csv.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toSet());
    }

    static Map<String, Object> myInfo(Http.Req r, Store.User u) {
        Store s = r.store;
        long coupons = u.coupons.stream().filter(h -> !h.used && h.expires > System.currentTimeMillis()).count();
        return obj("userName", u.userName, "trueName", u.trueName, "mobile", u.mobile, "maskMobile", Store.mask(u.mobile), "avatar", UserInfoHandlers.AVATARS.getOrDefault(u.id, s.img("avatar-" + u.id)),
                "store", u.company, "gender", "", "money", Store.money(u.money), "buyBalance", Store.money(u.money), "point", String.valueOf(u.points),
                "virtualMoney", "0.00", "couponCount", String.valueOf(coupons), "memberIdentity", "2".equals(u.status) ? "认证会员" : "待审核",
                "currentCustomerType", u.status, "customerIcon", "", "isEmployee", u.employee ? "1" : "0", "role", List.of("member"),
                "roleName", obj("member", "会员", "iNTENTOFFLINESALESMAN", ""), "identity", u.employee ? List.of("员工") : List.of(),
                "bdName", "", "bdMobile", "", "callUs", s.base + "h5/kf", "identityKF", obj("name", "客服", "imgUrl", s.img("kf")), "rebate", List.of(), "vipInfo", obj("isShow", false, "isMembership", false),
                "assets", List.of(entry(s, 1, "余额", Store.money(u.money), "/user/UserMyBalanceActivity"),
                        entry(s, 2, "优惠券", String.valueOf(coupons), "/coupon/CouponCenterActivity"),
                        entry(s, 3, "积分", String.valueOf(u.points), "/user/UserMyVirtualMoneyActivity")),
                "nav", List.of(entry(s, 4, "收货地址", "", "/user/UserShippingAddressActivity"), entry(s, 5, "我的收藏", "", "/user/UserMyCollectActivity"),
                        entry(s, 6, "浏览记录", "", "/user/UserBrowseHistoryActivity"), entry(s, 7, "意见反馈", "", "/user/FeedBackActivity"),
                        entry(s, 8, "帮助中心", "", "/user/HelpArticleListActivity"),
                        entry(s, 11, "开发票", "", "/user/UserInvoiceOrderActivity"), entry(s, 12, "我要询货", "", "/user/UserAskGoodsActivity")),
                "behavior", List.of(entry(s, 9, "常购清单", "", "/search/SearchOftenBuyActivity"), entry(s, 10, "关注店铺", "", "/user/UserAttentionStoreActivity")),
                "carouselList", obj("positionOne", s.banners.stream().map(b -> obj("id", b.id(), "imageUrl", s.img("banner-" + b.id()), "jumpUrl", b.target())).toList(),
                        "positionSecond", List.of()),
                "depositInfo", DepositHandlers.info(s, u));
    }

    /** One entry of the user centre (assets, nav, behavior share the app's Asset/Nav fields). */
    static Map<String, Object> entry(Store s, int n, String name, String value, String path) {
        return obj("icon", s.img("nav-" + n), "name", name, "value", value, "tag", "", "target", link(path), "targetType", "app", "anonymous", 0,
                "customerType", "", "lowVersion", "");
    }
}
