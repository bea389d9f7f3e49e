// Stand-in for the app's server (a local replacement, not the real one): routes of search/net/ApiServiceSearch.kt.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.Http.obj;

/**
 * Search over the seeded goods by word (goods name, model, brand, category) and by the filters the
 * filter lists offer (brandId, inStock, categoryId), a user's search history and the hot words, and
 * the user's often-bought goods: the SKUs of their orders, most pieces first.
 */
final class SearchHandlers {
    private SearchHandlers() {}

    static void register(Http.Routes routes) {
        routes.get("goods/v3/word/search", r -> {
            Store.User u = r.userOrNull();
            List<String> history = u == null ? List.of() : u.searchHistory;
            return obj("history", words(history), "hot", words(r.store.hotWords), "top", words(r.store.hotWords));
        });
        routes.post("goods/v3/word/clearHistory", r -> { r.user().searchHistory.clear(); return true; });
        routes.get("goods/v3/goods/liveSearch", r -> {
            String kw = r.p("keyword", "");
            return r.store.goods.stream().map(g -> g.name()).distinct().filter(n -> !kw.isEmpty() && n.contains(kw))
                    .map(n -> obj("title", n, "value", n)).toList();
        });
        routes.get("goods/v3/filter/search", r -> filters(r.store, true));
        routes.get("goods/v3/filter/searchForOftenGoods", r -> filters(r.store, false));
        routes.post("goods/v3/goods/plist", r -> {
            Store.User u = r.userOrNull();
            String kw = r.p("keyword", "").trim();
            if (u != null && !kw.isEmpty()) { u.searchHistory.remove(kw); u.searchHistory.add(0, kw); }
            List<Store.Goods> hits = r.store.goods.stream().filter(matches(r, kw)).sorted(order(r.p("order", "1"))).toList();
            return obj("goodsInfo", views(r, r.store.page(hits, r.num("page", 1), r.num("size", 10))), "tip", obj(), "recContextInfo", "");
        });
        routes.get("goods/v3/store/searchStore", r -> List.of());
        routes.get("goods/v3/recommend/recentPurchaseBrand", r -> {
            Map<String, List<Store.Brand>> byInitial = often(r).stream().map(g -> r.store.brand(g.brandId())).distinct()
                    .sorted(Comparator.comparing(Store.Brand::initial)).collect(Collectors.groupingBy(Store.Brand::initial, LinkedHashMap::new, Collectors.toList()));
            return byInitial.entrySet().stream().map(e -> obj("initial", e.getKey(), "brandInfo", e.getValue().stream()
                    .map(b -> obj("id", Integer.parseInt(b.id()), "code", b.code(), "name", b.name(), "initial", b.initial(),
                            "logo", r.store.img("brand-" + b.id()))).toList())).toList();
        });
        routes.get("goods/v3/recommend/recentPurchaseCategory", r -> {
            Map<Store.Category, List<Store.Category>> byParent = often(r).stream().map(g -> r.store.category(g.categoryId())).distinct()
                    .collect(Collectors.groupingBy(c -> r.store.category(r.store.category(c.parent()).parent()), LinkedHashMap::new, Collectors.toList()));
            return byParent.entrySet().stream().map(e -> obj("id", e.getKey().id(), "name", e.getKey().name(), "logo", "",
                    "children", e.getValue().stream().map(c -> obj("id", c.id(), "name", c.name(), "logo", r.store.img("cat-" + c.id()))).toList())).toList();
        });
        routes.get("goods/v3/brandPavilion/brandStoreRecommend", r -> obj("title", "品牌馆", "brandStores", r.store.brands.stream()
                .map(b -> obj("brandCode", b.code(), "brandFestName", b.name(), "brandLogo", r.store.img("brand-" + b.id()),
                        "brandFestUrl", "")).toList()));
        routes.post("goods/v3/brandPavilion/brandRecommend", r -> obj("list", List.of()));
        routes.get("goods/v3/recommend/cardConfig", r -> obj());
        // the search home's cards: the best sellers (a ranking), and the categories they lie in, each opening its goods
        routes.get("goods/v3/recommend/topicCards", r -> {
            List<Store.Goods> top = r.store.goods.stream().sorted(order("2")).limit(5).toList();
            List<Map<String, Object>> goods = top.stream().map(g -> obj("skuId", g.skuId(), "skuCode", "SKU" + g.skuId(), "goodsName", g.name() + " " + g.model(),
                    "discountPrice", Store.money(g.price()), "unitName", g.unit(), "priceIcon", "", "traceId", "", "icon", r.store.img("goods-" + g.skuId()))).toList();
            List<Map<String, Object>> entries = top.stream().map(g -> r.store.category(g.categoryId())).distinct().map(c -> obj("promotionSetCode", "TC2",
                    "name", c.name(), "target", Store.link("/search/SearchGoodsActivity", "categoryId", String.valueOf(c.id())), "traceId", "")).toList();
            return obj("cards", List.of(
                    obj("cardType", "goods", "recommendedType", 2, "title", "热销榜", "promotionSetCode", "TC1", "target", Store.link("/search/SearchGoodsActivity"), "goodsInfo", goods),
                    obj("cardType", "entry", "title", "热门分类", "promotionSetCode", "TC2", "target", Store.link("/search/SearchGoodsActivity"), "entryInfo", entries)));
        });
        routes.get("goods/v3/search/getSalesInfo", r -> obj());
    }

    /** goods/v3/recommend/shopping with scene often_goods (MainHandlers owns the route): the user's often-bought goods, filtered, a page. */
    static List<Map<String, Object>> oftenGoods(Http.Req r) {
        List<Map<String, Object>> out = views(r, r.store.page(often(r).stream().filter(matches(r, "")).toList(), r.num("page", 1), r.num("size", 10)));
        out.forEach(v -> v.put("addCartNumber", (int) v.get("addNum") > 0 ? String.valueOf(v.get("addNum")) : ""));
        return out;
    }

    private static List<Map<String, Object>> words(List<String> words) {
        return words.stream().map(w -> obj("title", w, "value", w)).toList();
    }

    /** The user's ordered SKUs, most pieces first; none for a guest. */
    private static List<Store.Goods> often(Http.Req r) {
        Store.User u = r.userOrNull();
        if (u == null) return List.of();
        Map<String, Integer> pieces = new LinkedHashMap<>();
        r.store.orders.stream().filter(o -> o.userId.equals(u.id)).forEach(o -> o.items.forEach((k, v) -> pieces.merge(k, v, Integer::sum)));
        return pieces.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .map(e -> r.store.goods.stream().filter(g -> g.skuId().equals(e.getKey())).findFirst().orElse(null))
                .filter(g -> g != null).toList();
    }

    /** The list's order: 3 price up, 6 price down, 8 newest (the highest SKU id) first, else (1 default, 2 popular) best sellers first. */
    private static Comparator<Store.Goods> order(String order) {
        return switch (order) {
            case "3" -> Comparator.comparing(Store.Goods::price);
            case "6" -> Comparator.comparing(Store.Goods::price).reversed();
            case "8" -> Comparator.comparing(Store.Goods::skuId).reversed();
            default -> Comparator.comparingInt(Store.Goods::sold).reversed();
        };
    }

    /**
     * A word (in name, model, brand or category) and the filter parameters: brandId (comma list), inStock, categoryId, a
     * store (storeCode, or supplierId: its code's number), a brand's own list (brandStoreCode) and a promotion's goods (salesId).
     */
    private static Predicate<Store.Goods> matches(Http.Req r, String kw) {
        String brands = r.p("brandId", ""), inStock = r.p("inStock", "");
        String cat = r.p("categoryId", r.p("frontCategoryId", "CUSTOMER_CATEGORY".equals(r.p("activityGroup", "")) ? r.p("activityId", "") : ""));
        String shop = r.p("storeCode", ""), supplier = r.p("supplierId", ""), sale = r.p("salesId", "");
        String brandStore = r.p("brandStoreCode", "").isEmpty() ? "" : BrandHandlers.brand(r, "brandStoreCode").id();
        return g -> (shop.isEmpty() || g.storeCode().equals(shop)) && (supplier.isEmpty() || String.valueOf(Integer.parseInt(g.storeCode().substring(1))).equals(supplier))
                && (brandStore.isEmpty() || g.brandId().equals(brandStore))
                && (sale.isEmpty() || CartHandlers.promosOf(g.skuId()).stream().anyMatch(p -> p.id().equals(sale)))
                && (kw.isEmpty() || (g.name() + g.model() + r.store.brand(g.brandId()).name()
                        + r.store.category(g.categoryId()).name()).contains(kw))
                && (brands.isEmpty() || List.of(brands.split(",")).contains(g.brandId()))
                && (!"1".equals(inStock) || g.stock() > 0)
                && (cat.isEmpty() || r.store.goodsUnder(Integer.parseInt(cat)).contains(g));
    }

    /** Goods views with their spec count (skuNum) and the user's cart count (addNum), for search, the often-bought goods and the browsing history. */
    static List<Map<String, Object>> views(Http.Req r, List<Store.Goods> list) {
        Store.User u = r.userOrNull();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Goods g : list) {
            Map<String, Object> v = r.store.goodsView(g, u);
            v.put("skuNum", String.valueOf(r.store.goods.stream().filter(x -> x.itemId().equals(g.itemId())).count()));
            v.put("addNum", u == null ? 0 : u.cart.getOrDefault(g.skuId(), 0));
            out.add(v);
        }
        return out;
    }

    /** First-level filters: brands (multi choice) and in stock (a toggle), again in the right-hand drawer; for the results screen also the drawer's button
     *  and the third filter, in stock again as a picture toggle. The app sends each checked value as name=value. */
    private static Map<String, Object> filters(Store s, boolean results) {
        List<Map<String, Object>> brandValues = s.brands.stream()
                .map(b -> obj("id", b.id(), "name", "brandId", "text", b.name(), "value", b.id(), "check", false)).toList();
        List<Map<String, Object>> first = new ArrayList<>(List.of(
                obj("id", "brand", "name", "品牌", "buttonType", "popMulti", "businessType", "brand", "values", brandValues),
                obj("id", "stock", "name", "有货", "buttonType", "single", "businessType", "stock",
                        "values", List.of(obj("id", "1", "name", "inStock", "text", "有货", "value", "1", "check", false)))));
        if (results) first.add(obj("id", "filter", "name", "筛选", "buttonType", "filter", "businessType", "filter", "values", List.of()));
        List<Map<String, Object>> third = !results ? List.of() : List.of(obj("id", "stockOnly", "name", "仅看有货", "buttonType", "single",
                "businessType", "stock", "selectActiveImg", s.img("third-stock-on"), "selectNegativeImg", s.img("third-stock"),
                "values", List.of(obj("id", "1", "name", "inStock", "text", "有货", "value", "1", "check", false))));
        return obj("first", obj("items", first), "second", obj("items", List.of()), "third", obj("items", third),
                "right", obj("items", List.of(
                        obj("id", "brand", "name", "品牌", "buttonType", "popMulti", "businessType", "brand", "values", brandValues),
                        obj("id", "elvatroSelector", "name", "服务", "buttonType", "single", "businessType", "stock",
                                "values", List.of(obj("id", "1", "name", "inStock", "text", "有货", "value", "1", "check", false))))));
    }
}
