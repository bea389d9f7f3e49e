// Stand-in for the app's server (a local replacement, not the real one): routes of goods/net/ApiServiceGoods.kt that no other
// handler answers (goods details and its blocks, coupons of a goods, the recommended lists a salesman sends).
package stubserver;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.Http.fail;
import static stubserver.Http.obj;

/**
 * Goods details read the seeded goods: a SKU's family (same itemId) are its specs, its shop's other goods its accessories and
 * shop recommendations, its rank the place by sales in its category. Coupons C1 and C3 are offered on every goods; taking one
 * gives the user that coupon (once while held). The demo's recommended list (Store.User.recommended) is edited in place.
 * The goods of PROMOTIONS bring the price panel of their promotion, their shop's tags and their 商品参数.
 */
final class GoodsHandlers {
    private GoodsHandlers() {}

    static final List<String> OFFERED = List.of("C1", "C3");

    /**
     * The goods on promotion (seeded in Store) and the promotion each takes part in: DISCOUNT sells at 90%, VERTICAL_REDUCE (a big
     * promotion, with its picture) at 85%, SINGLE_SECKILL at 80% in rounds of 4 hours, DISCOUNT_HEAP by its price tiers as a rebate
     * ladder, PRESELL_DISCOUNTS for a deposit of 20% (Store.depositFen) now and the rest from the balance day.
     */
    static final Map<String, String> PROMOTIONS = Map.of("1009", "DISCOUNT", "1010", "VERTICAL_REDUCE", "1011", "SINGLE_SECKILL",
            "1012", "DISCOUNT_HEAP", "1013", "PRESELL_DISCOUNTS");
    static final long SECKILL_ROUND = 4 * 3_600_000L;

    static void register(Http.Routes routes) {
        // a signed-in user's look at the details puts the goods first in their browsing history (once each)
        routes.get("goods/v3/goods/getGoodsDetail", r -> {
            Store.Goods g = CartHandlers.sku(r, r.need("goodsId"));
            Store.User u = r.userOrNull();
            if (u != null) {
                u.browsed.remove(g.skuId());
                u.browsed.add(0, g.skuId());
            }
            return detail(r, g);
        });
        // the goods' videos the details name (detail's main): an MP4 header (ftyp) and a movie header (moov/mvhd, version 0: times 0,
        // timescale 1000, the clip's length in ms, rate and volume 1, the unit matrix, next track 1). A goods' clip lasts 30 s and a
        // second for each of its number's last two digits (1001: 31 s); the stand-in player reads that length as its duration.
        routes.get("video/*", r -> {
            String name = r.path.substring("video/".length());
            Store.Goods g = name.matches("goods-\\d+\\.mp4") ? r.store.sku(name.substring(6, name.length() - 4)) : null;
            if (g == null) return new Http.Raw(404, "text/plain;charset=UTF-8", ("no video /" + r.path).getBytes(UTF_8), null);
            ByteBuffer mp4 = ByteBuffer.allocate(140).putInt(24).put("ftypisom".getBytes(UTF_8)).putInt(0x200).put("isommp41".getBytes(UTF_8))
                    .putInt(116).put("moov".getBytes(UTF_8)).putInt(108).put("mvhd".getBytes(UTF_8)).put(new byte[12])
                    .putInt(1000).putInt((30 + Integer.parseInt(g.skuId()) % 100) * 1000).putInt(0x10000).putShort((short) 0x100).put(new byte[10])
                    .putInt(0x10000).put(new byte[12]).putInt(0x10000).put(new byte[12]).putInt(0x40000000).put(new byte[24]).putInt(1);
            return new Http.Raw(200, "video/mp4", mp4.array(), null);
        });
        routes.get("goods/v3/goods/skuRankingDetail", r -> {
            Store.Goods g = CartHandlers.sku(r, r.need("goodsId"));
            List<Store.Goods> rank = r.store.goodsUnder(g.categoryId());
            return obj("rankingId", "RK" + g.categoryId(), "rankingName", "热销榜", "rankingPos", rank.indexOf(g) + 1, "image", "", "resource", "");
        });
        routes.get("goods/v3/goods/accessories", r -> {
            Store.Goods g = CartHandlers.sku(r, r.need("goodsId"));
            return sameShop(r, g).stream().map(x -> obj("skuId", x.skuId(), "icon", r.store.img("goods-" + x.skuId()), "unitName", x.unit(),
                    "salesPrice", List.of(obj("price", Store.money(x.price()))), "discountPrice", Store.money(x.price()), "traceId", "")).toList();
        });
        routes.get("goods/v3/goods/storeDetailRec", r -> {
            Store.Goods g = CartHandlers.sku(r, r.need("goodsId"));
            return obj("storeInfo", r.store.shopView(r.store.shop(g.storeCode())),
                    "goodsInfo", sameShop(r, g).stream().map(x -> storeGoods(r, x)).toList());
        });
        routes.get("goods/v3/goods/moreOffers", r -> {
            Store.User u = r.userOrNull();
            List<Map<String, Object>> coupons = new ArrayList<>();
            for (String id : OFFERED) {
                Store.Coupon c = r.store.coupon(id);
                coupons.add(obj("code", c.id(), "coupon_name", c.name(), "coupon_type_value", "平台券", "discount", c.discount(),
                        "discount_type", Integer.parseInt(c.type()), "threshold", c.threshold(), "status", held(u, c) ? 2 : 1,
                        "effective_time", "领取后30天内有效", "tip_msg", "", "max_discount_msg", "", "threshold_msg", "满" + c.threshold() + "元可用"));
            }
            return List.of(obj("title", "优惠券", "content", List.of(obj("title", "可领优惠券", "subTitle", "", "type", 1, "content", coupons))));
        });
        routes.post("coupon/v1/productInfo/receiveCoupon/set", r -> {
            Store.User u = r.user();
            Store.Coupon c = r.store.coupon(r.need("coupon_code"));
            if (c == null || !OFFERED.contains(c.id())) throw fail(-1, "优惠券不存在");
            if (held(u, c)) throw fail(-1, "您已领取过该优惠券");
            r.store.take(u, c, 30);
            return obj("code", c.id(), "coupon_name", c.name(), "discount", c.discount(), "threshold", c.threshold(), "status", 2);
        });
        // the spec dialog's 批量采购: each SKU of the goods' family (same itemId) a row, their lowest and highest price above
        routes.get("goods/v3/goods/getBatchAppendInfo", r -> {
            Store.Goods g = CartHandlers.sku(r, r.need("goodsId"));
            List<Store.Goods> family = r.store.goods.stream().filter(x -> x.itemId().equals(g.itemId())).toList();
            List<BigDecimal> prices = family.stream().map(Store.Goods::price).sorted().toList();
            return obj("icon", r.store.img("goods-" + g.skuId()), "minPrice", Store.money(prices.get(0)), "maxPrice", Store.money(prices.get(prices.size() - 1)),
                    "unitName", g.unit(), "isDirectBy", "0", "list", family.stream().map(x -> obj("skuId", x.skuId(), "skuCode", "SKU" + x.skuId(),
                            "goodsName", x.name() + " " + x.model(), "icon", r.store.img("goods-" + x.skuId()), "isAdvance", "0", "minOrderQuantity", "1",
                            "salesPrice", r.store.tiers(x).stream().map(t -> { t.put("remark", t.get("minNum") + x.unit() + "起"); return t; }).toList(),
                            "discountPrice", Store.money(x.price()), "status", "1", "stockStatus", x.stock() > 0 ? "1" : "0",
                            "storeCode", x.storeCode(), "unitName", x.unit(), "flagIconsAll", List.of())).toList());
        });
        routes.get("app-gateway/alliance/cart/cartSkuNum", r -> {
            Store.User u = r.user();
            return obj("totalSku", String.valueOf(u.cart.size()), "total_sku", String.valueOf(u.cart.size()), "max_sku", "100",
                    "available_sku", String.valueOf(100 - u.cart.size()), "skuMsg", "");
        });

        // the recommended list: R1, the demo's; its goods with the quantity and tick the user gave them
        routes.get("app-gateway/alliance/goods/recommendGoodsList", r -> {
            Store.User u = r.user();
            List<Map<String, Object>> lists = u.recommended.isEmpty() || r.num("page", 1) > 1 ? List.of() : List.of(obj("id", "R1",
                    "recommendedNo", "TJ0001", "isDisabled", "0", "recommendedStatus", "1", "createTime", "2026-12-01 10:00", "failureTime", "",
                    "kindCount", String.valueOf(u.recommended.size()), "totalCount", String.valueOf(total(u)),
                    "goodsList", u.recommended.keySet().stream().map(id -> obj("goodsId", id, "skuCode", "SKU" + id, "skuNum", String.valueOf(u.recommended.get(id)),
                            "goodsDetail", obj("skuId", id, "goodsName", r.store.sku(id).name(), "icon", r.store.img("goods-" + id)))).toList()));
            return obj("page", "1", "pageSize", "10", "total", String.valueOf(lists.size()), "list", lists);
        });
        routes.get("app-gateway/alliance/goods/recommendGoodsInfo", r -> recommended(r, r.user()));
        routes.get("app-gateway/alliance/goods/recommendGoodsEdit", r -> {
            Store.User u = r.user();
            String id = r.need("goodsId");
            if (!u.recommended.containsKey(id)) throw fail(-1, "商品不在清单中");
            if (r.num("skuNum", 0) > 0) u.recommended.put(id, r.num("skuNum", 1));
            if ("1".equals(r.p("isSelected"))) u.recommendedPicked.add(id);
            else if ("0".equals(r.p("isSelected"))) u.recommendedPicked.remove(id);
            return recommended(r, u);
        });
        routes.get("app-gateway/alliance/goods/recommendGoodsSelectAll", r -> {
            Store.User u = r.user();
            if ("1".equals(r.p("selectType"))) u.recommendedPicked.addAll(u.recommended.keySet());
            else u.recommendedPicked.clear();
            return recommended(r, u);
        });
        // the ticked goods went into the cart by batchAdd (CartHandlers) already: this only reports the list added
        routes.get("app-gateway/alliance/goods/recommendGoodsBatchAdd", r -> {
            r.user();
            return obj();
        });
    }

    /** The details of a SKU as the app's GoodsDetailBean reads them. */
    static Map<String, Object> detail(Http.Req r, Store.Goods g) {
        Store.User u = r.userOrNull();
        Store.Brand b = r.store.brand(g.brandId());
        long specs = r.store.goods.stream().filter(x -> x.itemId().equals(g.itemId())).count();
        Map<String, Object> m = r.store.goodsView(g, u);
        m.putAll(obj("id", g.skuId(), "brandCode", b.code(), "brandLogo", r.store.img("brand-" + b.id()), "brandFestName", b.name(), "brandFestUrl", MainHandlers.brandLink(b), "brandSlogan", b.slogan(),
                "salesMode", 1, "buyStatus", g.stock() > 0 ? "normal" : "replenishment", "isMultSpecs", specs > 1 ? 1 : 0, "skuNum", String.valueOf(specs),
                "isCollected", u != null && u.collected.contains(g.skuId()) ? 1 : 0, "currentSpecName", "已选：" + g.model(),
                "main", List.of(obj("sort", "1", "type", "3", "url", r.store.base + "video/goods-" + g.skuId() + ".mp4"),
                        obj("sort", "2", "type", "2", "url", r.store.img("goods-" + g.skuId())), obj("sort", "3", "type", "2", "url", r.store.img("goods-" + g.skuId() + "-2"))),
                "details", obj("description", List.of(obj("url", r.store.img("detail-" + g.skuId()))), "videos", List.of()),
                "cIconForDetail", obj("icon", "", "button", "领券", "otherIcon", List.of("满100减10", "满500减60"))));
        if (PROMOTIONS.containsKey(g.skuId())) m.putAll(promotion(r, g, b));
        return m;
    }

    /** The price a promoted goods sells at by the piece (the details' and the confirm page's), or null where its tiers hold. */
    static BigDecimal promotionPrice(Store.Goods g) {
        String rate = switch (PROMOTIONS.getOrDefault(g.skuId(), "")) {
            case "DISCOUNT" -> "0.90";
            case "VERTICAL_REDUCE" -> "0.85";
            case "SINGLE_SECKILL" -> "0.80";
            default -> null;
        };
        return rate == null ? null : g.price().multiply(new BigDecimal(rate));
    }

    /** A promoted goods' promotionInfo and the fields its price panel reads, with its shop's tags and its 商品参数. */
    static Map<String, Object> promotion(Http.Req r, Store.Goods g, Store.Brand b) {
        String type = PROMOTIONS.get(g.skuId());
        BigDecimal price = promotionPrice(g);
        Map<String, Object> info = obj("promotionId", "PM" + g.skuId(), "goodsId", g.skuId(), "activityId", "AC" + g.skuId(), "isNewCustomer", "0",
                "promotionType", type);
        Map<String, Object> m = obj("promotionInfo", info, "shoppingGuidAttribute", r.store.shop(g.storeCode()).tags(), "bIcon", List.of(r.store.img("tag-" + b.id())),
                "productProperties", List.of(obj("name", "品牌", "value", b.name(), "sort", 1), obj("name", "型号", "value", g.model(), "sort", 2),
                        obj("name", "类目", "value", r.store.category(g.categoryId()).name(), "sort", 3), obj("name", "单位", "value", g.unit(), "sort", 4)));
        switch (type) {
            case "DISCOUNT" -> m.putAll(obj("discountPrice", Store.money(price), "showPriceText", "折扣价"));
            case "VERTICAL_REDUCE" -> {
                m.putAll(obj("discountPrice", Store.money(price), "showPriceText", "大促价"));
                info.put("heapBackImg", r.store.img("heap-promotion-" + g.skuId()));
            }
            case "SINGLE_SECKILL" -> {
                long now = System.currentTimeMillis(), end = (now / SECKILL_ROUND + 1) * SECKILL_ROUND;
                m.putAll(obj("discountPrice", Store.money(price), "showPriceText", "秒杀价"));
                info.putAll(obj("distanceEndTime", (int) ((end - now + 999) / 1000), "progress", g.sold() * 100 / (g.sold() + g.stock()),
                        "deskillBackIcon", r.store.img("seckill-tag"), "heapBackImg", r.store.img("heap-seckill-" + g.skuId())));
            }
            case "DISCOUNT_HEAP" -> {
                List<Map<String, Object>> levels = new ArrayList<>();
                for (Map<String, Object> t : r.store.tiers(g)) {
                    int min = Integer.parseInt((String) t.get("minNum")), max = "".equals(t.get("maxNum")) ? 0 : Integer.parseInt((String) t.get("maxNum"));
                    levels.add(obj("conditionValue", min, "conditionValueShopStr", min, "conditionValueStr", String.valueOf(min), "conditionValueMax", max,
                            "rebateValue", t.get("price"), "rebate", Store.money(g.price().subtract(new BigDecimal((String) t.get("price"))))));
                }
                info.putAll(obj("rebateLevel", levels, "heapBackImg", r.store.img("heap-rebate-" + g.skuId())));
            }
            case "PRESELL_DISCOUNTS" -> {
                long deposit = Store.depositFen(g.price());
                DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
                LocalDateTime today = LocalDateTime.now().withHour(23).withMinute(59);
                m.putAll(obj("discountPrice", Store.money(g.price()), "depositAmount", Store.yuan(deposit), "finalPaymentAmount", Store.yuan(Store.fen(g.price()) - deposit),
                        "depositEndTime", today.plusDays(7).format(f), "finalPaymentStartTime", today.plusDays(10).withHour(0).withMinute(0).format(f),
                        "presellDiscountsProcess", List.of("付定金", "付尾款", "发货")));
                info.put("heapBackImg", r.store.img("heap-deposit-" + g.skuId()));
            }
        }
        return m;
    }

    /** A goods of the store block as GoodsStoreRecommendEntity reads it: its price tiers' bounds are numbers, the open top one 0. */
    static Map<String, Object> storeGoods(Http.Req r, Store.Goods g) {
        Map<String, Object> v = r.store.goodsView(g, r.userOrNull());
        v.put("salesPrice", r.store.tiers(g).stream().map(t -> { t.put("maxNum", "".equals(t.get("maxNum")) ? 0 : t.get("maxNum")); return t; }).toList());
        return v;
    }

    static List<Store.Goods> sameShop(Http.Req r, Store.Goods g) {
        return r.store.goods.stream().filter(x -> x.storeCode().equals(g.storeCode()) && !x.skuId().equals(g.skuId())).toList();
    }

    static boolean held(Store.User u, Store.Coupon c) {
        return u != null && u.coupons.stream().anyMatch(h -> h.coupon == c && !h.used && h.expires > System.currentTimeMillis());
    }

    static int total(Store.User u) { return u.recommended.values().stream().mapToInt(Integer::intValue).sum(); }

    /** The recommended list as RecommendGoodsInfoBean reads it: one NORMAL group of the goods; addButton false says the cart would hold over 100 kinds. */
    static Map<String, Object> recommended(Http.Req r, Store.User u) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String id : u.recommended.keySet()) {
            Map<String, Object> view = r.store.goodsView(r.store.sku(id), u);
            rows.add(obj("goodsId", id, "skuCode", "SKU" + id, "skuNum", String.valueOf(u.recommended.get(id)),
                    "isSelected", u.recommendedPicked.contains(id) ? "1" : "0", "goodsDetail", view));
        }
        long kinds = Stream.concat(u.cart.keySet().stream(), u.recommendedPicked.stream()).distinct().count();
        return obj("id", "R1", "addButton", kinds <= 100, "isDisabled", false,
                "selectedAll", !u.recommended.isEmpty() && u.recommendedPicked.containsAll(u.recommended.keySet()),
                "createTime", "2026-12-01 10:00", "failureTime", "", "recommendedStatus", "1", "kindCount", String.valueOf(u.recommended.size()),
                "totalCount", String.valueOf(total(u)), "selectedCount", String.valueOf(u.recommendedPicked.size()), "aboveCount", "100",
                "goodsList", List.of(obj("groupType", "NORMAL", "goodsDetailList", rows)));
    }
}
