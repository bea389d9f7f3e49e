// Stand-in for the app's server (a local replacement, not the real one): routes of the shop's older api (shop/http/NetData.java)
// for its goods and cart: the product list and its filter, a product's details, parts and comments, the SPU picker and adding to
// the cart, the gateway cart (number, config, list, quantities, ticks, promotions, removal) and confirming an order from it.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Http.fail;
import static stubserver.Http.obj;

/**
 * The goods are Store's and the cart is Store.User's cart and ticks (the same the Kotlin app's CartHandlers keep), so both
 * versions see one cart; its groups, promotions and totals are CartHandlers' own, answered as the shop's ShoppingListEntity reads
 * them. Rules: every SKU sells from 1 piece (min_order 1, as the Kotlin goods say); adding stops at the stock (CartHandlers.add);
 * a quantity below 1 is refused and one above the stock is cut to it; sold-out goods show an add_text in place of the cart
 * button. Older api calls name their user by the form field token (guests may browse); gateway calls by their authorization
 * header. Confirming keeps the goods under a create_token; creating the order takes them out of the cart and opens a bill.
 */
final class ShopGoodsHandlers {
    private ShopGoodsHandlers() {}

    /** Orders being confirmed: create_token -> (user id, sku -> quantity). */
    record Draft(String userId, Map<String, Integer> items) {}
    static final Map<String, Draft> DRAFTS = new HashMap<>();

    static void register(Http.Routes routes) {
        routes.post("v0.2/plist", r -> {
            Store.User u = r.store.userByToken(r.p("token"));
            String word = r.p("search_name", ""), brands = r.p("brand_params", ""), skus = r.p("goods_ids", "");
            int cat = num(r.p("cate_leaf_id", r.p("channel_id", "")));
            List<Store.Goods> found = new ArrayList<>(r.store.goodsUnder(cat).stream().filter(g -> (word.isEmpty() || (g.name() + g.model()).contains(word))
                    && (brands.isEmpty() || CartHandlers.split(brands).contains(g.brandId())) && (skus.isEmpty() || CartHandlers.split(skus).contains(g.skuId()))).toList());
            String order = r.p("order", "1");
            if (order.equals("3")) found.sort(Comparator.comparing(Store.Goods::price));
            if (order.equals("6")) found.sort(Comparator.comparing(Store.Goods::price).reversed());
            return r.store.page(found, r.num("page", 1), r.num("pagesize", 20)).stream().map(g -> product(r.store, g, u)).toList();
        });
        // the filter: the categories below the one listed as banners (the leaf chosen ticked); no menus, drawer groups or brands
        routes.get("v0.2/cate_brand/getCateFilter", r -> {
            String leaf = r.p("cate_leaf_id", "");
            List<Map<String, Object>> cats = r.store.children(num(r.p("channel_id", ""))).stream()
                    .map(c -> obj("id", String.valueOf(c.id()), "name", c.name(), "is_check", leaf.equals(String.valueOf(c.id())) ? "1" : "0")).toList();
            return obj("show_banner", obj("list", cats), "business_type", List.of(), "brand_cate", List.of(), "filter_list", List.of(), "show_menu", List.of());
        });
        routes.post("v0.2/product", r -> {
            Store.Goods g = goods(r, r.need("product_id"));
            Map<String, Object> m = product(r.store, g, r.store.userByToken(r.p("token")));
            Store.Brand b = r.store.brand(g.brandId());
            m.putAll(obj("onlineprice", Store.money(g.price()), "bianma", "SKU" + g.skuId(), "brand_id", g.brandId(), "CompanyName", r.store.shop(g.storeCode()).name(),
                    "pic", List.of(r.store.img("goods-" + g.skuId()), r.store.img("goods-" + g.skuId() + "-2")),
                    "description", List.of(obj("imageUrl", r.store.img("detail-" + g.skuId()))), "description_video", List.of(), "flag_icons_b", List.of(),
                    "puredesc", List.of(obj("productDescName", "品牌", "productDesc", b.name() + " " + b.slogan())),
                    "specs", List.of(obj("specKey", "型号", "specValue", g.model()), obj("specKey", "单位", "specValue", g.unit())),
                    "specs_1", List.of(obj("specKey", "型号", "specValue", g.model())), "activity_desc", List.of(), "promotion_info", List.of(),
                    "coupon_list_data", List.of(), "service_list", r.store.shop(g.storeCode()).tags(), "range_words", List.of()));
            return m;
        });
        routes.post("v0.2/product/comment", r -> List.of()); // no goods of the stand-in has been appraised
        routes.post("v0.2/get_parts_by_host", r -> {
            Store.Goods g = goods(r, r.need("product_id"));
            return GoodsHandlers.sameShop(r, g).stream().map(x -> product(r.store, x, r.store.userByToken(r.p("token")))).toList();
        });
        // the SPU picker: the SKUs of the goods' item
        routes.post("v0.2/product/pre_cart", r -> {
            Store.User u = older(r);
            Store.Goods g = goods(r, r.need("shop_id"));
            return obj("spu_info", obj("img", r.store.img("goods-" + g.skuId()), "i_name", g.name()), "shop_list",
                    r.store.goods.stream().filter(x -> x.itemId().equals(g.itemId())).map(x -> product(r.store, x, u)).toList());
        });
        // products: [{"product_id", "count"}]
        routes.post("v0.2/cat/batch_addCat", r -> {
            Store.User u = older(r);
            Map<Store.Goods, Integer> adds = new LinkedHashMap<>();
            for (JsonElement e : JsonParser.parseString(r.need("products")).getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                int n = p.get("count").getAsInt();
                if (n < 1) throw fail(-1, "购买数量至少为1");
                adds.merge(goods(r, p.get("product_id").getAsString()), n, Integer::sum);
            }
            for (Store.Goods g : adds.keySet()) // all or none: a SKU already at its stock refuses the whole request
                if (u.cart.getOrDefault(g.skuId(), 0) >= g.stock()) throw fail(-1, g.stock() <= 0 ? g.name() + " " + g.model() + " 已售罄"
                        : "库存仅剩" + g.stock() + g.unit() + "，购物车已有" + u.cart.get(g.skuId()) + g.unit());
            adds.forEach((g, n) -> CartHandlers.add(u, g, n));
            return obj("count", String.valueOf(u.cart.size()), "red_point", "1");
        });

        // the gateway cart (its number, cart/num, is answered by ShopStartHandlers for the home screens)
        routes.get("cart-service/external/cart/config", r -> {
            gateway(r);
            return obj("tabs", List.of(obj("name", "日常购物", "group", "1", "enable", 1, "notice", "")), "tips", obj("has_pre_sell", ""));
        });
        routes.get("cart-service/external/cart/list", ShopGoodsHandlers::cart);
        routes.post("cart-service/external/goods/changeGoodsNum", r -> {
            Store.User u = gateway(r);
            Store.Goods g = CartHandlers.inCart(r, u, r.need("goods_id"));
            int n = r.num("num", 0);
            if (n < 1) throw fail(-1, "购买数量至少为1");
            u.cart.put(g.skuId(), Math.max(1, Math.min(n, g.stock())));
            return cart(r);
        });
        routes.post("cart-service/external/goods/selectGoods", r -> {
            Store.User u = gateway(r);
            CartHandlers.tick(u, CartHandlers.inCart(r, u, r.need("goods_id")), "1".equals(r.p("type")));
            return cart(r);
        });
        routes.post("cart-service/external/cart/selectAllGoods", r -> {
            Store.User u = gateway(r);
            for (String sku : u.cart.keySet()) CartHandlers.tick(u, r.store.sku(sku), "1".equals(r.p("type")));
            return cart(r);
        });
        // promo_type 2: the share promotion (CartHandlers.PROMOS) a SKU takes part in; the stand-in's goods have no other kind
        routes.post("cart-service/external/goods/changePromotion", r -> {
            Store.User u = gateway(r);
            String sku = CartHandlers.inCart(r, u, r.need("goods_id")).skuId(), promo = r.need("promo_id");
            if (!"2".equals(r.p("promo_type")) || CartHandlers.promosOf(sku).stream().noneMatch(p -> p.id().equals(promo))) throw fail(-1, "该商品不参与此活动");
            u.cartPromotion.put(sku, promo);
            return cart(r);
        });
        routes.post("cart-service/external/goods/remove", r -> {
            Store.User u = gateway(r);
            for (String sku : CartHandlers.split(r.need("goods_ids"))) {
                u.cart.remove(sku);
                u.cartSelected.remove(sku);
                u.cartPromotion.remove(sku);
            }
            return "ok";
        });

        // confirming an order: goods [{"goods_id", "count", "promotion_id"}] from the cart's ticked goods
        routes.post("order-service/order/preCreate", r -> {
            Store.User u = gateway(r);
            Map<String, Integer> items = new LinkedHashMap<>();
            for (JsonElement e : JsonParser.parseString(r.need("goods")).getAsJsonArray()) {
                Store.Goods g = goods(r, e.getAsJsonObject().get("goods_id").getAsString());
                int n = e.getAsJsonObject().get("count").getAsInt();
                if (g.stock() <= 0) throw fail(-1, g.name() + " " + g.model() + " 已售罄，请返回购物车修改");
                if (n < 1 || n > g.stock()) throw fail(-1, g.name() + " " + g.model() + " 库存仅剩" + g.stock() + g.unit() + "，请返回购物车修改");
                items.put(g.skuId(), n);
            }
            if (items.isEmpty()) throw fail(-1, "请勾选商品");
            String token = r.store.hex(8);
            DRAFTS.put(token, new Draft(u.id, items));
            return preCreate(r.store, u, token, items);
        });
        routes.post("order-service/order/create", r -> {
            Store.User u = gateway(r);
            Draft d = DRAFTS.get(r.need("create_token"));
            if (d == null || !d.userId().equals(u.id)) throw fail(-1, "订单已失效，请返回购物车重新结算");
            DRAFTS.remove(r.need("create_token"));
            Store.Order o = new Store.Order("O" + (20240001 + r.store.orders.size()), u.id, "payment", d.items());
            r.store.orders.add(o);
            d.items().keySet().forEach(s -> { u.cart.remove(s); u.cartSelected.remove(s); u.cartPromotion.remove(s); });
            long due = Store.fen(due(r.store, d.items()));
            r.store.bill(u.id, o.id, due, 1);
            return obj("invalid_flag", 0, "order_number", o.id, "order_id", o.id, "is_back_cart", 0, "need_pay_money", due / 100.0,
                    "due_money", Store.yuan(due), "invalid_promotion_goods", List.of());
        });
        routes.post("order-service/pay/pollingOrder", r -> {
            Store.User u = gateway(r);
            String no = r.need("order_no");
            if (r.store.orders.stream().noneMatch(o -> o.id.equals(no) && o.userId.equals(u.id))) throw fail(-1, "订单不存在");
            return obj("order_pay_status", 1, "can_pay_status", 1, "times", 2, "interval", 3, "message", "");
        });
    }

    static int num(String s) { try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return 0; } }

    static Store.Goods goods(Http.Req r, String id) { return CartHandlers.sku(r, id); }

    /** The user of an older api call (form field token); 401 makes the shop sign in again. */
    static Store.User older(Http.Req r) {
        Store.User u = r.store.userByToken(r.p("token"));
        if (u == null) throw fail(401, "请重新登录");
        return u;
    }

    /** The user of a gateway call (its authorization header). */
    static Store.User gateway(Http.Req r) {
        Store.User u = r.userOrNull();
        if (u == null) throw fail(401, "请重新登录");
        return u;
    }

    /** A goods as the shop's Product reads it; cart_count is the user's cart quantity. */
    static Map<String, Object> product(Store s, Store.Goods g, Store.User u) {
        boolean in = g.stock() > 0;
        return obj("id", g.skuId(), "i_name", g.name() + " " + g.model(), "spec", g.model(), "i_picture", s.img("goods-" + g.skuId()),
                "onlineprice", g.price().doubleValue(), "price", g.price().doubleValue(), "onlineprice_c", "", "marketprice", Store.money(g.price()),
                "unit_name", g.unit(), "xiaoliang", String.valueOf(g.sold()), "line_price", "0", "stock_status", in ? "1" : "2", "stock_word", in ? "有货" : "缺货",
                "add_text", in ? "" : "暂时缺货", "has_spu", "1", "min_order", "1", "cart_count", String.valueOf(u == null ? 0 : u.cart.getOrDefault(g.skuId(), 0)),
                "is_ladder", "1", "ladder_price", List.of(obj("threshold", "1", "price", Store.money(g.price())),
                        obj("threshold", "10", "price", Store.money(CartHandlers.unit(g, 10)))),
                "product_point", "", "ps_promotion_info", List.of(), "flag_icons_r", List.of(), "flag_icons_rt", List.of(), "flag_info", List.of());
    }

    /** The cart as ShoppingListEntity: CartHandlers' groups and totals, its rows in the shop's shape. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> cart(Http.Req r) {
        gateway(r);
        Map<String, Object> c = CartHandlers.cart(r, "2", "");
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map<String, Object> gr : (List<Map<String, Object>>) c.get("goodsData")) {
            Map<String, Object> promo = (Map<String, Object>) gr.get("groupPromotion");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : (List<Map<String, Object>>) gr.get("goodsList")) {
                Store.Goods g = r.store.sku((String) row.get("skuId"));
                List<Map<String, Object>> share = ((List<Map<String, Object>>) row.get("sharePromotionInfo")).stream().map(p -> obj("promotion_id", p.get("promotionId"),
                        "title", p.get("title"), "type", p.get("type"), "is_default", num((String) p.get("isDefault")), "disable", 0, "is_update", 1)).toList();
                rows.add(obj("goods_id", g.skuId(), "brand_id", g.brandId(), "price", row.get("currentPrice"), "buy_num", num((String) row.get("buyNum")),
                        "selected", num((String) row.get("selected")), "stock", g.stock(), "stock_qty", g.stock(), "stock_status", g.stock() > 0 ? 1 : 0,
                        "stock_word", row.get("stockWord"), "status_word", row.get("statusWord"), "line_price", "0", "flag_info", List.of(),
                        "promotion_info", List.of(), "share_promotion_info", share,
                        "goods", obj("id", g.skuId(), "sku", g.skuId(), "sku_code", "SKU" + g.skuId(), "i_name", g.name() + " " + g.model(), "specification", g.model(),
                                "unit_name", g.unit(), "min_order", "1", "online_price", row.get("currentPrice"), "i_picture", row.get("icon"), "line_price", "0",
                                "goods_icon_banner", "", "flag_icons", List.of())));
            }
            groups.add(obj("group_type", gr.get("groupType"), "goods_list", rows,
                    "group_promotion", obj("tips_word", promo.getOrDefault("tipsWord", ""), "tips_tag", promo.getOrDefault("tipsTag", ""))));
        }
        Map<String, Object> total = (Map<String, Object>) c.get("totalGoods");
        return obj("selected_all", num((String) c.get("selectedAll")), "goods_data", groups,
                "total_goods", obj("total_money", total.get("totalMoney"), "discount", total.get("discount")));
    }

    /** The goods at the tier price of each. */
    static BigDecimal goodsSum(Store s, Map<String, Integer> items) {
        return items.entrySet().stream().map(e -> CartHandlers.unit(s.sku(e.getKey()), e.getValue()).multiply(BigDecimal.valueOf(e.getValue())))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** Freight: 10 yuan by express under 99 yuan of goods. */
    static BigDecimal freight(BigDecimal goods) { return goods.compareTo(new BigDecimal("99")) < 0 ? BigDecimal.TEN : BigDecimal.ZERO; }

    static BigDecimal due(Store s, Map<String, Integer> items) { BigDecimal g = goodsSum(s, items); return g.add(freight(g)); }

    /** The confirm page as PreCreate reads it: the user's default address, one group of goods by express, online payment. */
    static Map<String, Object> preCreate(Store s, Store.User u, String token, Map<String, Integer> items) {
        Store.Address a = s.addresses.stream().filter(x -> x.userId().equals(u.id)).min(Comparator.comparing(x -> !x.isDefault())).orElse(null);
        List<Map<String, Object>> list = new ArrayList<>();
        items.forEach((sku, n) -> { Store.Goods g = s.sku(sku);
            list.add(obj("id", sku, "product_id", sku, "i_name", g.name() + " " + g.model(), "count", String.valueOf(n), "sku_code", "SKU" + sku, "min_order", "1",
                    "onlineprice", Store.money(CartHandlers.unit(g, n)), "i_picture", s.img("goods-" + sku), "unit_name", g.unit(), "spec", g.model())); });
        BigDecimal goods = goodsSum(s, items), freight = freight(goods), due = goods.add(freight);
        return obj("address", a == null ? null : obj("id", a.id(), "consignee", a.name(), "consigneeMobile", a.mobile(), "is_store_address", a.isDefault() ? "1" : "0",
                        "address", a.province() + a.city() + a.region() + a.detail()),
                "goods", List.of(obj("group_type", 1, "group_desc", "", "goods_list", list, "default_delivery_date", "", "can_delivery_days", List.of(),
                        "delivery_method", List.of(obj("selected", 1, "provider_name", "快递配送", "type", 1, "real_freight", Store.money(freight), "notice", "", "address", "")))),
                "deductions", List.of(), "payment_method", List.of(obj("name", "在线支付", "enable", 1, "selected", 1, "type", 1)),
                "freight", freight.doubleValue(), "goods_amount", goods.doubleValue(), "goods_discount", 0, "order_money", due.doubleValue(),
                "create_token", token, "amount_html", "<p>商品金额 ¥" + Store.money(goods) + "</p><p>运费 ¥" + Store.money(freight) + "</p>");
    }
}
