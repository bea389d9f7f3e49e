// Stand-in for the app's server (a local replacement, not the real one): routes of cart/net/ApiServiceCart.kt, and those of
// common/dialog/skudialog/net/ApiServiceSkuDialog.kt that no other handler answers (goods specification, goods mini info, add to cart).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Http.fail;
import static stubserver.Http.obj;

/**
 * The signed-in user's cart (Store.User cart, cartSelected, cartPromotion): every change answers the whole cart as the app's
 * ShoppingCartListBean reads it. Rules: a quantity stays between 1 and the SKU's stock (more is cut to the stock, with a tip); a
 * sold-out SKU can't be ticked and sits in the SELL_OUT group; the totals count ticked goods only, at the tier price (5% off from
 * 10 pieces), less the discount of the promotion each SKU takes part in.
 */
final class CartHandlers {
    private CartHandlers() {}

    /** A promotion: "reduce" takes {@code off} yuan from {@code threshold} yuan; "rebate" charges {@code off} of the price from {@code threshold} pieces. */
    record Promo(String id, String title, String tag, List<String> skus, BigDecimal threshold, String kind, BigDecimal off) {}

    static final List<Promo> PROMOS = List.of(
            new Promo("P1", "紧固件满100减10", "满减", List.of("1005", "1006"), new BigDecimal("100"), "reduce", new BigDecimal("10")),
            new Promo("P2", "紧固件满5件9折", "满折", List.of("1005", "1006"), new BigDecimal("5"), "rebate", new BigDecimal("0.9")));

    static void register(Http.Routes routes) {
        routes.get("cart/v3/external/cart/minList", r -> cart(r, r.p("listType", "2"), ""));
        routes.get("cart/v3/external/simple/config", r -> obj("topTips", ""));
        routes.get("cart/v3/external/simple/getListButton", r -> {
            Store.User u = r.user();
            return List.of(obj("name", "全部商品", "number", String.valueOf(u.cart.size()), "listType", "2"),
                    obj("name", "已选商品", "number", String.valueOf(u.cartSelected.size()), "listType", "1"));
        });
        // the notice of the recommended list (R1, GoodsHandlers), while it has goods
        routes.get("app-gateway/alliance/cart/getRecommendedView", r -> {
            Store.User u = r.user();
            boolean has = !u.recommended.isEmpty();
            return obj("isRemind", has, "count", String.valueOf(u.recommended.size()), "lastId", has ? "R1" : "",
                    "msg", has ? "业务员为您推荐了<font color='#FF5000'>" + u.recommended.size() + "</font>种商品" : "", "recommendedNo", has ? "TJ0001" : "");
        });
        routes.post("cart/v3/external/goods/operationGoodsNum", r -> {
            Store.User u = r.user();
            String sku = r.need("goodsId");
            Store.Goods g = inCart(r, u, sku);
            int num = Math.max(1, r.num("num", 1));
            String tip = "";
            if (num > g.stock()) {
                num = g.stock();
                tip = "库存仅剩" + g.stock() + g.unit();
            }
            if (num > 0) u.cart.put(sku, num);
            return cart(r, r.p("listType", "2"), tip);
        });
        routes.post("cart/v3/external/cart/singleSelectCancel", r -> {
            Store.User u = r.user();
            Store.Goods g = inCart(r, u, r.need("goodsId"));
            tick(u, g, "1".equals(r.p("type")));
            return cart(r, r.p("listType", "2"), "");
        });
        routes.post("cart/v3/external/cart/allSkuStatusChanges", r -> {
            Store.User u = r.user();
            for (String sku : u.cart.keySet()) tick(u, r.store.sku(sku), "1".equals(r.p("type")));
            return cart(r, r.p("listType", "2"), "");
        });
        routes.post("cart/v3/external/cart/operationShopSku", r -> {
            Store.User u = r.user();
            String shop = r.need("shopId");
            for (String sku : u.cart.keySet()) if (r.store.sku(sku).storeCode().equals(shop)) tick(u, r.store.sku(sku), "1".equals(r.p("type")));
            return cart(r, r.p("listType", "2"), "");
        });
        routes.post("cart/v3/external/cart/operationSharePromotionIdSku", r -> {
            Store.User u = r.user();
            String promo = r.need("sharePromotionId");
            for (String sku : u.cart.keySet()) if (promo.equals(promoOf(u, sku))) tick(u, r.store.sku(sku), "1".equals(r.p("type")));
            return cart(r, r.p("listType", "2"), "");
        });
        // no deposit goods in the stand-in's carts: these answer the cart unchanged
        routes.post("cart/v3/external/cart/operationPromotionSku", r -> cart(r, r.p("listType", "2"), ""));
        routes.post("cart/v3/external/cart/depositOrderSelect", r -> cart(r, r.p("listType", "2"), ""));
        routes.get("deposit_order/External/OrderInfo/getCartPaidList", r -> obj("list", List.of()));
        routes.post("deposit_order/External/OrderInfo/depSelected", r -> obj("result", false));
        routes.post("cart/v3/external/goods/operationalPromotion", r -> {
            Store.User u = r.user();
            String sku = r.need("goodsId");
            inCart(r, u, sku);
            String chosen = r.p("sharePromotionId", r.p("promotionId", ""));
            if (promosOf(sku).stream().noneMatch(p -> p.id().equals(chosen))) throw fail(-1, "该商品不参与此活动");
            u.cartPromotion.put(sku, chosen);
            return cart(r, r.p("listType", "2"), "");
        });
        routes.post("cart/v3/external/goods/goodsRemove", r -> {
            Store.User u = r.user();
            for (String sku : split(r.need("goodsIds"))) {
                u.cart.remove(sku);
                u.cartSelected.remove(sku);
                u.cartPromotion.remove(sku);
            }
            return true;
        });
        routes.get("cart/v3/external/goods/clear", r -> {
            Store.User u = r.user();
            u.cart.clear();
            u.cartSelected.clear();
            u.cartPromotion.clear();
            return true;
        });
        // newGoodsList: [{"goodsId": the SKU chosen instead, "num": its quantity}]
        routes.post("cart/v3/external/goods/itemAttributeReplace", r -> {
            Store.User u = r.user();
            String old = r.need("oldGoodsIds");
            inCart(r, u, old);
            boolean ticked = u.cartSelected.contains(old);
            u.cart.remove(old);
            u.cartSelected.remove(old);
            u.cartPromotion.remove(old);
            for (JsonElement e : JsonParser.parseString(r.need("newGoodsList")).getAsJsonArray()) {
                Store.Goods g = sku(r, e.getAsJsonObject().get("goodsId").getAsString());
                u.cart.merge(g.skuId(), Math.max(1, e.getAsJsonObject().get("num").getAsInt()), Integer::sum);
                u.cart.computeIfPresent(g.skuId(), (k, n) -> Math.min(n, Math.max(g.stock(), 1)));
                tick(u, g, ticked);
            }
            return cart(r, r.p("listType", "2"), "");
        });
        // skuInfos: [{"skuCode", "salePrice"}]; the user's collection keeps the SKU ids (UserInfoHandlers lists and cancels them)
        routes.post("customer-sandbox/External/Collect/set", r -> {
            Store.User u = r.user();
            for (JsonElement e : JsonParser.parseString(r.need("skuInfos")).getAsJsonArray()) {
                String id = sku(r, e.getAsJsonObject().get("skuCode").getAsString().replaceFirst("^SKU", "")).skuId();
                if (!u.collected.contains(id)) u.collected.add(id);
            }
            return true;
        });
        // goods: [{"count", "goodsId", "skuCode", "traceId", "promotionId"}] from the cart's ticked goods
        routes.post("os/v3/order/preCreateByDeliver", OrderHandlers::preCreate);

        // the spec dialog (common): specification of a goods' SKUs, its mini info, and adding to the cart
        routes.get("goods/v3/goods/goodsSpecification", r -> {
            Store.Goods g = sku(r, r.need("goodsId"));
            List<Store.Goods> family = r.store.goods.stream().filter(x -> x.itemId().equals(g.itemId())).toList();
            List<Map<String, Object>> values = new ArrayList<>(), skus = new ArrayList<>();
            for (Store.Goods x : family) {
                values.add(obj("specValueId", "V" + x.skuId(), "specValueText", x.model()));
                skus.add(obj("skuId", x.skuId(), "skuCode", "SKU" + x.skuId(), "isAdvance", "0", "specValueIds", List.of("V" + x.skuId()),
                        "status", "1", "stockStatus", x.stock() > 0 ? "1" : "0"));
            }
            return obj("spec", List.of(obj("specId", "S" + g.itemId(), "specText", "规格", "specifications", values)), "skuSpec", skus);
        });
        routes.get("goods/v3/goods/miniInfo", r -> {
            Store.Goods g = sku(r, r.need("goodsId"));
            // a goods at its promotion's price sells at that one price (the popup shows discountPrice and multiplies it by the count)
            BigDecimal promotion = GoodsHandlers.promotionPrice(g);
            String price = promotion == null ? "" : Store.money(promotion);
            return obj("skuId", g.skuId(), "skuCode", "SKU" + g.skuId(), "goodsName", g.name() + " " + g.model(), "icon", r.store.img("goods-" + g.skuId()),
                    "unitName", g.unit(), "saleQty", String.valueOf(g.sold()), "isAdvance", "0", "traceId", "",
                    "salesPrice", promotion == null ? r.store.tiers(g) : List.of(obj("level", "1", "minNum", "1", "maxNum", "", "price", price, "remark", "")),
                    "discountPrice", price, "priceTips", "", "priceIcon", "", "closeDesc", "", "promotionId", promotion == null ? "" : "PM" + g.skuId(),
                    "depositAmount", "", "flagIconsAll", List.of());
        });
        routes.post("cart/v3/external/goods/add", r -> {
            Store.User u = r.user();
            Store.Goods g = sku(r, r.need("goodsId"));
            int n = add(u, g, Math.max(1, r.num("num", 1)));
            return obj("buyNum", String.valueOf(n), "goodsId", g.skuId(), "outStock", n < Math.max(1, r.num("num", 1)) ? "1" : "0",
                    "cartNum", obj("totalSku", String.valueOf(u.cart.size())));
        });
        // goodsList: [{"goodsId" (or "goods_id"), "num"}]
        routes.post("cart/v3/external/goods/batchAdd", r -> {
            Store.User u = r.user();
            for (JsonElement e : JsonParser.parseString(r.need("goodsList")).getAsJsonArray())
                add(u, sku(r, e.getAsJsonObject().get(e.getAsJsonObject().has("goodsId") ? "goodsId" : "goods_id").getAsString()), Math.max(1, e.getAsJsonObject().get("num").getAsInt()));
            return obj("totalSku", String.valueOf(u.cart.size()), "isAddSuccess", true, "msg", "加入购物车成功");
        });
    }

    /** Adds {@code n} pieces, up to the stock; answers how many were added. A new SKU is ticked. */
    static int add(Store.User u, Store.Goods g, int n) {
        if (g.stock() <= 0) throw fail(-1, "商品已售罄");
        int had = u.cart.getOrDefault(g.skuId(), 0), now = Math.min(g.stock(), had + n);
        if (now == had) throw fail(-1, "库存仅剩" + g.stock() + g.unit() + "，购物车已有" + had + g.unit());
        if (had == 0) u.cartSelected.add(g.skuId());
        u.cart.put(g.skuId(), now);
        return now - had;
    }

    static void tick(Store.User u, Store.Goods g, boolean on) {
        if (on && g.stock() > 0) u.cartSelected.add(g.skuId());
        else u.cartSelected.remove(g.skuId());
    }

    static Store.Goods sku(Http.Req r, String id) {
        Store.Goods g = r.store.sku(id);
        if (g == null) throw fail(-1, "商品不存在");
        return g;
    }

    static Store.Goods inCart(Http.Req r, Store.User u, String sku) {
        if (!u.cart.containsKey(sku)) throw fail(-1, "购物车中没有该商品");
        return sku(r, sku);
    }

    static List<Promo> promosOf(String sku) { return PROMOS.stream().filter(p -> p.skus().contains(sku)).toList(); }

    /** The promotion a SKU takes part in: the one chosen, else the first it can join; null for none. */
    static String promoOf(Store.User u, String sku) {
        List<Promo> ps = promosOf(sku);
        return u.cartPromotion.getOrDefault(sku, ps.isEmpty() ? null : ps.get(0).id());
    }

    /** The tier price of one piece when {@code n} are bought, or its promotion's (GoodsHandlers.promotionPrice). */
    static BigDecimal unit(Store.Goods g, int n) { BigDecimal p = GoodsHandlers.promotionPrice(g); return p != null ? p : n >= 10 ? g.price().multiply(new BigDecimal("0.95")) : g.price(); }

    /** The cart as ShoppingCartListBean: listType 1 the ticked goods, 2 all goods, 3 deposit goods (none here). */
    static Map<String, Object> cart(Http.Req r, String listType, String tip) {
        Store.User u = r.user();
        Store s = r.store;
        Map<String, List<Map<String, Object>>> promoGroups = new LinkedHashMap<>();
        List<Map<String, Object>> normal = new ArrayList<>(), soldOut = new ArrayList<>(), discounts = new ArrayList<>();
        BigDecimal money = BigDecimal.ZERO, discount = BigDecimal.ZERO;
        int selectable = 0, selected = 0;
        for (Map.Entry<String, Integer> e : u.cart.entrySet()) {
            Store.Goods g = s.sku(e.getKey());
            boolean on = u.cartSelected.contains(g.skuId()) && g.stock() > 0;
            if (g.stock() > 0) selectable++;
            if (on) {
                selected++;
                money = money.add(unit(g, e.getValue()).multiply(BigDecimal.valueOf(e.getValue())));
            }
            if (listType.equals("3") || listType.equals("1") && !on) continue;
            Map<String, Object> row = row(s, u, g, e.getValue(), on);
            String promo = promoOf(u, g.skuId());
            if (g.stock() <= 0) soldOut.add(row);
            else if (promo != null) promoGroups.computeIfAbsent(promo, k -> new ArrayList<>()).add(row);
            else normal.add(row);
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Promo p : PROMOS) {
            BigDecimal sum = BigDecimal.ZERO;
            int pieces = 0;
            for (Map.Entry<String, Integer> e : u.cart.entrySet()) {
                Store.Goods g = s.sku(e.getKey());
                if (!p.id().equals(promoOf(u, g.skuId())) || !u.cartSelected.contains(g.skuId()) || g.stock() <= 0) continue;
                sum = sum.add(unit(g, e.getValue()).multiply(BigDecimal.valueOf(e.getValue())));
                pieces += e.getValue();
            }
            boolean reached = p.kind().equals("reduce") ? sum.compareTo(p.threshold()) >= 0 : pieces >= p.threshold().intValue();
            BigDecimal off = !reached ? BigDecimal.ZERO : p.kind().equals("reduce") ? p.off() : sum.subtract(sum.multiply(p.off()));
            if (off.signum() > 0) {
                discount = discount.add(off);
                discounts.add(obj("title", p.title(), "type", "1", "value", Store.money(off), "describe", p.tag(), "details", List.of()));
            }
            List<Map<String, Object>> rows = promoGroups.get(p.id());
            if (rows == null) continue;
            String word = reached ? p.title() + "，已减¥" + Store.money(off) : p.kind().equals("reduce")
                    ? p.title() + "，还差¥" + Store.money(p.threshold().subtract(sum)) : p.title() + "，还差" + (p.threshold().intValue() - pieces) + "件";
            boolean all = rows.stream().allMatch(x -> "1".equals(x.get("selected")));
            groups.add(group("PROMO", rows, obj("sharePromotionId", p.id(), "tipsTag", p.tag(), "tipsWord", word, "selected", all ? "1" : "0",
                    "extButton", obj("word", reached ? "再逛逛" : "去凑单", "target", Store.link("/search/SearchGoodsActivity", "scene", "full_enjoy_cart", "saleId", p.id()),
                            "targetType", "h5_url", "wordRGB", "#F40F0F"))));
        }
        if (!normal.isEmpty()) groups.add(group("NORMAL", normal, obj()));
        if (!soldOut.isEmpty()) groups.add(group("SELL_OUT", soldOut, obj()));
        return obj("bonusCount", 0, "limitCountTips", tip, "showPopUp", "0", "selectedAll", selectable > 0 && selected == selectable ? "1" : "0",
                "totalGoods", obj("totalMoney", Store.money(money.subtract(discount)), "discount", Store.money(discount), "returnCoins", "0"),
                "goodsAmount", obj("skuAllTotal", String.valueOf(u.cart.size()), "skuSelectedTotal", String.valueOf(selected), "depositSelectedTotal", "0"),
                "goodsData", groups, "discountDetails", discounts, "tips", obj("footer", "", "linkurl", "", "deliveryIcon", ""),
                "difference", obj("isDeposit", "0", "depositEndTime", "0"));
    }

    static Map<String, Object> group(String type, List<Map<String, Object>> rows, Map<String, Object> promotion) {
        return obj("groupType", type, "goodsList", rows, "groupPromotion", promotion, "bonusList", List.of());
    }

    static Map<String, Object> row(Store s, Store.User u, Store.Goods g, int n, boolean on) {
        String chosen = promoOf(u, g.skuId());
        List<Map<String, Object>> share = new ArrayList<>();
        for (Promo p : promosOf(g.skuId()))
            share.add(obj("promotionId", p.id(), "title", p.title(), "salesName", p.tag(), "type", p.kind(), "isDefault", p.id().equals(chosen) ? "1" : "0",
                    "skuId", g.skuId()));
        boolean family = s.goods.stream().filter(x -> x.itemId().equals(g.itemId())).count() > 1;
        return obj("skuId", g.skuId(), "skuCode", "SKU" + g.skuId(), "traceId", "", "goodsName", g.name() + " " + g.model(), "itemName", g.name(),
                "icon", s.img("goods-" + g.skuId()), "unitName", g.unit(), "buyNum", String.valueOf(n), "currentPrice", Store.money(unit(g, n)),
                "minOrder", "1", "salesLimitCount", "", "selected", on ? "1" : "0", "isOverStock", n > g.stock() ? "1" : "0",
                "stockWord", g.stock() > 0 ? "库存" + g.stock() + g.unit() : "", "statusWord", g.stock() > 0 ? "" : "已售罄",
                "sellOutWord", g.stock() > 0 ? "" : "商品已售罄", "specification", g.model(), "currentSpecName", g.model(), "model", g.model(),
                "isMultSpecs", family ? "1" : "0", "brandId", g.brandId(), "shopId", g.storeCode(), "saleQty", String.valueOf(g.sold()),
                "promotionId", "", "sharePromotionId", chosen == null ? "" : chosen, "sharePromotionInfo", share, "promotionInfos", List.of(),
                "salesPrice", s.tiers(g), "displayGroup", "", "labela", List.of(), "aIcon", List.of(), "bIcon", List.of(), "flagInfo", List.of(),
                "promotionTargetIcon", List.of());
    }

    static List<String> split(String ids) { return Arrays.stream(ids.split(",")).map(String::trim).filter(x -> !x.isEmpty()).toList(); }
}
