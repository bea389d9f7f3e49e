// Stand-in for the app's server (a local replacement, not the real one): routes of store/net/ApiServiceStore.kt
// (the goods pages, goods/v3/goods/plist and goods/v3/recommend/shopping, are SearchHandlers' and MainHandlers' routes,
// which keep to the store named by storeCode). A store's categories are the categories of its goods.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import static stubserver.Http.obj;

final class StoreHandlers {
    private StoreHandlers() {}

    private static final String Q = "bs-query/api/v1.0/client/store/";

    static void register(Http.Routes routes) {
        routes.get(Q + "basic-contact", r -> basic(r));
        routes.get(Q + "header", r -> basic(r));
        routes.get(Q + "window", r -> {
            Store.Shop s = shop(r);
            return obj("storeCode", s.code(), "storeName", s.name(), "logo", logo(r, s), "storeStatus", "OPEN",
                    "followStatus", followed(r, s), "notice", obj("content", String.join(" · ", s.tags())), "close", obj(),
                    "coupon", List.of(), "decoration3", decoration(r, s, "D3", "本店热卖", "销量领先", Comparator.comparingInt(Store.Goods::sold).reversed(), 3),
                    "decoration4", decoration(r, s, "D4", "店铺上新", "", Comparator.comparing(Store.Goods::skuId).reversed(), 4));
        });
        routes.get(Q + "cate-list", r -> categories(r, shop(r)).stream()
                .map(c -> obj("storeCateId", c.id(), "storeCateName", c.name(), "childType", "GOODS")).toList());
        routes.get(Q + "sub-cate-list", r -> r.store.children(r.num("categoryId", -1)).stream()
                .map(c -> obj("storeCateId", String.valueOf(c.id()), "storeCateName", c.name(), "parentCateId", String.valueOf(c.parent()),
                        "children", List.of())).toList());
        routes.get(Q + "basic-info", r -> {
            Store.Shop s = shop(r);
            return obj("storeCode", s.code(), "storeName", s.name(), "logo", logo(r, s), "storeStatus", "OPEN",
                    "info", obj("storeCode", s.code(), "description", s.name() + "：" + String.join("，", s.tags()),
                            "image", List.of(r.store.img("shop-pic-" + s.code()))));
        });
        routes.get(Q + "corp/auth-detail", r -> obj("url", r.store.img("licence-" + shop(r).code()),
                "prop", List.of(obj("propName", shop(r).name(), "propAnnotation", "企业名称"))));
        routes.post(Q + "contact", r -> obj("type", "1", "telephone", "4001234567"));
        routes.post(Q + "virtual", r -> obj("type", "1", "telephone", "4001234567"));
        // the store's filters: one button, a one-choice popup of 全部 (id 0, which the app sends as no choice) and its categories
        routes.get("goods/v3/filter/searchForStoreAll", r -> {
            List<Map<String, Object>> values = new ArrayList<>(List.of(obj("id", "0", "name", "categoryId", "text", "全部", "value", "0")));
            categories(r, shop(r)).forEach(c -> values.add(obj("id", String.valueOf(c.id()), "name", "categoryId", "text", c.name(), "value", String.valueOf(c.id()))));
            return obj("first", obj("items", List.of(obj("id", "category", "name", "分类", "buttonType", "popSingle", "businessType", "category", "values", values))));
        });
        // the factory shops with goods under a category (categoryId, all for none), a page, each with its best sellers there
        routes.get("tristram/shops", r -> {
            List<Map<String, Object>> shops = new ArrayList<>();
            for (Store.Shop s : r.store.shops) {
                List<Store.Goods> hot = r.store.goodsUnder(r.num("categoryId", 0)).stream().filter(g -> g.storeCode().equals(s.code())).limit(3).toList();
                if (!s.factory() || hot.isEmpty()) continue;
                int id = Integer.parseInt(s.code().substring(1));
                shops.add(obj("shopId", id, "supplierId", id, "name", s.name(), "logo", logo(r, s), "tags", s.tags(), "starLevel", 5,
                        "deliveryAppraise", 5, "describeAppraise", 5, "serviceAppraise", 5,
                        "hotProducts", hot.stream().map(g -> obj("productId", g.skuId(), "productImage", r.store.img("goods-" + g.skuId()))).toList()));
            }
            return obj("content", r.store.page(shops, r.num("page", 1), r.num("size", 10)));
        });
        routes.post("customer-sandbox/External/Store/set", r -> {
            Store.User u = r.user();
            String code = shop(r).code();
            if (!u.followed.contains(code)) u.followed.add(0, code);
            return obj();
        });
    }

    private static Store.Shop shop(Http.Req r) {
        Store.Shop s = r.store.shop(r.p("storeCode", ""));
        if (s == null) throw Http.fail(-1, "店铺不存在");
        return s;
    }

    private static boolean followed(Http.Req r, Store.Shop s) {
        Store.User u = r.userOrNull();
        return u != null && u.followed.contains(s.code());
    }

    private static String logo(Http.Req r, Store.Shop s) { return r.store.img("shop-" + s.code().substring(1)); }

    /** A window block of n of the store's goods in this order, from the first again when the store has fewer. */
    private static Map<String, Object> decoration(Http.Req r, Store.Shop s, String id, String heading, String sub, Comparator<Store.Goods> order, int n) {
        List<Store.Goods> mine = r.store.goods.stream().filter(g -> g.storeCode().equals(s.code())).sorted(order).toList();
        if (mine.isEmpty()) return obj();
        return obj("mainHeading", heading, "subheading", sub, "componentCode", id, "componentId", id, "goods", IntStream.range(0, n)
                .mapToObj(i -> mine.get(i % mine.size())).map(g -> obj("icon", r.store.img("goods-" + g.skuId()), "salePrice", Store.money(g.price()), "skuCode", "SKU" + g.skuId(), "skuId", g.skuId(),
                        "status", 1, "stockWord", g.stock() > 0 ? "" : "缺货", "traceId", "", "componentCode", id, "componentId", id, "addText", "")).toList());
    }

    private static Map<String, Object> basic(Http.Req r) {
        Store.Shop s = shop(r);
        return obj("storeCode", s.code(), "storeName", s.name(), "logo", logo(r, s), "storeStatus", "OPEN", "followStatus", followed(r, s),
                "contact", obj("contactName", s.name(), "contactPhone", "4001234567"));
    }

    /** The categories of the store's goods, in the order they first appear. */
    static List<Store.Category> categories(Http.Req r, Store.Shop s) {
        return r.store.goods.stream().filter(g -> g.storeCode().equals(s.code())).map(g -> r.store.category(g.categoryId())).distinct().toList();
    }
}
