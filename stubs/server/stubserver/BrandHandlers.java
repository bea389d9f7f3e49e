// Stand-in for the app's server (a local replacement, not the real one): routes of brand/net/ApiServiceBrand.kt
// (the goods list, goods/v3/goods/plist, and the filters are SearchHandlers' routes).
package stubserver;

import java.util.List;
import java.util.Map;

import static stubserver.Http.fail;
import static stubserver.Http.obj;

final class BrandHandlers {
    private BrandHandlers() {}

    static void register(Http.Routes routes) {
        // the brand pavilions, a page, each with a few of its goods
        routes.get("goods/v3/brandPavilion/brandList", r -> r.store.page(r.store.brands, r.num("page", 1), r.num("pageSize", 10)).stream()
                .map(b -> obj("brandPavilionInfo", info(r, b), "traceId", "", "rebateIcon", "",
                        "skuList", r.store.goods.stream().filter(g -> g.brandId().equals(b.id())).limit(4)
                                .map(g -> r.store.goodsView(g, r.userOrNull())).toList())).toList());
        routes.get("goods/v3/brandPavilion/brandInfo", r -> info(r, brand(r, "brandCode")));
        routes.get("goods/v3/brandPavilion/brandStoryInfo", r -> {
            Store.Brand b = brand(r, "brandCode");
            return obj("bannerImage", r.store.img("brand-banner-" + b.id()), "brandCode", b.code(), "brandId", b.id(), "brandName", b.name(),
                    "categoryImage", r.store.img("brand-cat-" + b.id()), "coreDescription", b.name() + "，" + b.slogan(), "introduce",
                    b.name() + "：" + b.slogan() + "。", "serviceDescription", "全国联保，七天无理由退换", "slogan", b.slogan(), "shareUrl", "",
                    "logo", r.store.img("brand-" + b.id()), "shareImage", "",
                    "brandHistoryList", List.of(obj("contentType", "0", "firstFrameImage", "", "historyContent", b.name() + "创立于2001年", "sort", "1")));
        });
        routes.get("goods/v3/brandPavilion/brandRebateBar", r -> obj());
        routes.get("goods/v3/brandPavilion/brandEquity", r -> {
            Store.Brand b = brand(r, "brandStoreCode");
            return obj("rebate", obj("id", "R" + b.id(), "showName", b.name() + "年度返利", "status", "1", "statusName", "进行中",
                    "currentProgressStr", "已进货0元", "agreementAwardStr", "返利1%~3%", "remark", "", "logo", r.store.img("brand-" + b.id())));
        });
        // the brand's first-level categories, from its goods
        routes.get("goods/v3/filter/newSearch", r -> {
            Store.Brand b = brand(r, "brandStoreCode");
            List<Map<String, Object>> values = r.store.goods.stream().filter(g -> g.brandId().equals(b.id()))
                    .map(g -> r.store.category(g.categoryId())).distinct()
                    .map(c -> obj("id", String.valueOf(c.id()), "name", "categoryId", "text", c.name(), "value", String.valueOf(c.id()),
                            "scene", "brand_store_all")).toList();
            return obj("first", obj("items", List.of(obj("id", "category", "name", "category", "values", values))));
        });
    }

    static Store.Brand brand(Http.Req r, String param) {
        Store.Brand b = r.store.brand(r.p(param, ""));
        if (b == null) throw fail(-1, "品牌不存在");
        return b;
    }

    private static Map<String, Object> info(Http.Req r, Store.Brand b) {
        return obj("brandCode", b.code(), "brandId", b.id(), "brandLogo", r.store.img("brand-" + b.id()), "brandName", b.name(),
                "brandFestName", b.name() + "品牌馆", "brandSlogan", b.slogan(), "brandFestUrl", "");
    }
}
