// Stand-in for the app's server (a local replacement, not the real one): routes of the shop's older api (shop/http/NetData.java)
// that its "my" part calls: the user page (personal info, its banner, the IOU state), the order list, detail, receipt and cancel,
// and the shipping addresses.
package stubserver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Http.fail;
import static stubserver.Http.obj;

/**
 * The shop's orders are kept here, per user: three are seeded the first time a user's orders are read (one to pay, one sent, one
 * done); {@link #addOrder} adds more (order creation). Status words: 1 to pay, 3 paid (to send), 4 sent (to receive), 6 done,
 * -1 cancelled. Addresses are Store's (Store.addresses, per user), shown to the shop under their number ("A12" is 12), with
 * addressType "1" for the default one; a postcode the shop sends is kept here beside them.
 */
public final class ShopOrderHandlers {
    private ShopOrderHandlers() {}

    /** One shop order; fields a caller may read or set (paying: payStatus "1", status "3"). */
    public static final class ShopOrder {
        public final String id, number, main, userId, consignee, mobile, address, created;
        public final Map<String, Integer> items;
        public String status = "1", payStatus = "0", cancelReason = "";

        ShopOrder(String id, String userId, Map<String, Integer> items, String consignee, String mobile, String address, long time) {
            this.id = id; this.number = "R" + id; this.main = "M" + id; this.userId = userId; this.items = items;
            this.consignee = consignee; this.mobile = mobile; this.address = address;
            this.created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
        }

        BigDecimal total(Store s) {
            return items.entrySet().stream().map(e -> s.sku(e.getKey()).price().multiply(BigDecimal.valueOf(e.getValue()))).reduce(BigDecimal.ZERO, BigDecimal::add);
        }
    }

    static final Map<Store.User, List<ShopOrder>> ORDERS = new HashMap<>(); // user -> orders, newest first
    static final Map<String, String> POSTCODES = new HashMap<>(); // Store address id -> postcode
    private static int serial = 30001;
    private static final Map<String, String> WORDS = Map.of("1", "待付款", "3", "待发货", "4", "待收货", "6", "已完成", "-1", "已取消");
    /** The list's states (the shop's status parameter) and the order statuses each shows; 3 is the comment tab (done). */
    private static final Map<Integer, Set<String>> STATES = Map.of(1, Set.of("1"), 2, Set.of("3", "4"), 6, Set.of("6"), 3, Set.of("6"));

    /**
     * Adds an unpaid order of {@code items} (sku id -> quantity) for {@code u}, sent to {@code to} (see {@link #address(Store, Store.User, String)}),
     * for order creation (ShopGoodsHandlers); call it under the store's lock, as handlers run.
     */
    static ShopOrder addOrder(Store s, Store.User u, Map<String, Integer> items, Store.Address to) {
        ShopOrder o = new ShopOrder(String.valueOf(serial++), u.id, new LinkedHashMap<>(items), to.name(), to.mobile(),
                to.province() + to.city() + to.region() + to.detail(), System.currentTimeMillis());
        orders(s, u).add(0, o);
        return o;
    }

    /** The user's orders, seeded on first use. */
    public static List<ShopOrder> orders(Store s, Store.User u) {
        List<ShopOrder> l = ORDERS.get(u);
        if (l != null) return l;
        ORDERS.put(u, l = new ArrayList<>());
        Store.Address a = s.addresses.stream().filter(x -> x.userId().equals(u.id)).findFirst()
                .orElse(new Store.Address("", u.id, u.trueName, u.mobile, "", "", "", u.company, true));
        String[][] seed = {{"6", "1001", "1"}, {"4", "1005", "10"}, {"1", "1004", "1"}};
        for (int i = 0; i < seed.length; i++) {
            ShopOrder o = addOrder(s, u, Map.of(seed[i][1], Integer.parseInt(seed[i][2])), a);
            o.status = seed[i][0];
            o.payStatus = "1".equals(o.status) ? "0" : "1";
        }
        return l;
    }

    /** One of the user's orders by its id, number or main number. */
    static ShopOrder order(Store s, Store.User u, String key) {
        return orders(s, u).stream().filter(o -> key != null && (key.equals(o.id) || key.equals(o.number) || key.equals(o.main))).findFirst()
                .orElseThrow(() -> fail(-1, "订单不存在"));
    }

    static void register(Http.Routes routes) {
        // the user page
        routes.post("v0.2/user/personal_info", r -> {
            Store.User u = user(r);
            List<ShopOrder> l = orders(r.store, u);
            long toPay = count(l, "1"), toReceive = count(l, "3") + count(l, "4"), done = count(l, "6");
            long coupons = u.coupons.stream().filter(h -> !h.used && h.expires > System.currentTimeMillis()).count();
            return obj("id", u.id, "token", r.p("token"), "mname", u.userName, "mname_true", u.trueName, "mobile", u.mobile,
                    "mobile_part", Store.mask(u.mobile), "customer_type", "1", "is_lock", "0", "role", "1", "ious_state", "2",
                    "pic", r.store.img("avatar-" + u.id), "money", Store.money(u.money), "virtual_money", "0.00", "point", String.valueOf(u.points),
                    "gold_ticket", String.valueOf(coupons), "gold_count", String.valueOf(coupons),
                    "address_count", String.valueOf(r.store.addresses.stream().filter(a -> a.userId().equals(u.id)).count()), "invoice_count", "0",
                    "wait_pay_count", String.valueOf(toPay), "wait_main_pay_count", String.valueOf(toPay), "wait_sign_count", String.valueOf(toReceive),
                    "wait_comment_count", String.valueOf(done), "has_aftersales_count", "0");
        });
        routes.post("v0.2/header/get_special_promotions", r -> {
            user(r);
            return "APP_USER_BANNER".equals(r.p("type")) ? List.of(obj("img_url", r.store.img("banner-coupon"), "web_url", "ruigushop://coupon")) : List.of();
        });
        routes.post("v0.2/ximu/get_ious_user_state", r -> {
            user(r);
            return obj("is_use_white", "2", "status", "0", "status_word", "未开通", "fee", "0.00", "fee_spending", "0.00", "fee_full", "0.00", "msg", "");
        });

        // orders
        routes.post("v0.2/order_new/order_list_new", r -> {
            Store.User u = user(r);
            String text = r.p("text", "");
            BigDecimal min = money(r.p("ttlMin")), max = money(r.p("ttlMax"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (ShopOrder o : orders(r.store, u)) {
                boolean shown = "1".equals(r.p("is_search"))
                        ? (text.isEmpty() || o.number.contains(text) || o.items.keySet().stream().anyMatch(id -> r.store.sku(id).name().contains(text)))
                          && (min == null || o.total(r.store).compareTo(min) >= 0) && (max == null || o.total(r.store).compareTo(max) <= 0)
                        : r.num("status", 0) == 0 || STATES.getOrDefault(r.num("status", 0), Set.of()).contains(o.status);
                if (shown) out.add(obj("os_main_order_name", "主订单", "os_main_order_number", o.main, "is_pay", o.payStatus, "pay_lock", "0",
                        "data", List.of(listRow(r.store, o))));
            }
            return r.store.page(out, r.num("page", 1), r.num("pagesize", 20));
        });
        routes.post("v0.2/order/order_detail", r -> {
            Store.User u = user(r);
            return detail(r.store, order(r.store, u, r.p("order_no", r.p("order_id"))));
        });
        routes.post("v0.2/order/order_Receivet", r -> {
            ShopOrder o = order(r.store, user(r), r.p("order_id"));
            if (!"4".equals(o.status)) throw fail(-1, "订单当前状态不能确认收货");
            o.status = "6";
            return "确认收货成功";
        });
        // the gateway's cancel (signed, with the gateway's access token, which names no shop user here): by the order's number
        routes.post("order-service/pay/cancelOrder", r -> {
            String no = r.need("order_no");
            ShopOrder o = ORDERS.values().stream().flatMap(List::stream).filter(x -> no.equals(x.number) || no.equals(x.main)).findFirst()
                    .orElseThrow(() -> fail(-1, "订单不存在"));
            if (!"1".equals(o.status)) throw fail(-1, "订单当前状态不能取消");
            o.status = "-1";
            o.cancelReason = "用户取消";
            return "取消成功";
        });
        routes.post("v0.2/Purchase/Info", r -> {
            Store.User u = user(r);
            Set<String> ids = new java.util.LinkedHashSet<>();
            for (ShopOrder o : orders(r.store, u)) ids.addAll(o.items.keySet());
            return obj("banner_img_url", r.store.img("banner-purchase"), "goods_list", ids.stream().limit(4).map(id -> obj("goods_id", id,
                    "bianma", "SKU" + id, "i_name", r.store.sku(id).name(), "i_picture", r.store.img("goods-" + id))).toList());
        });

        // addresses
        routes.post("v0.2/location/search_userlocation", r -> {
            Store.User u = user(r);
            return r.store.addresses.stream().filter(a -> a.userId().equals(u.id)).map(ShopOrderHandlers::address).toList();
        });
        routes.post("v0.2/aftersales/get_location_info", r -> {
            Store.User u = user(r);
            return r.store.addresses.stream().filter(a -> a.userId().equals(u.id))
                    .map(a -> obj("id", num(a), "consignee", a.name(), "consigneeMobile", a.mobile(), "address", a.province() + a.city() + a.region() + a.detail())).toList();
        });
        routes.post("v0.2/location/insert_userlocation", r -> {
            Store.User u = user(r);
            int n = 1;
            for (List<Store.Address> l : List.of(r.store.addresses, r.store.invoiceAddresses))
                for (Store.Address a : l) if (a.id().matches("\\d+")) n = Math.max(n, Integer.parseInt(a.id()) + 1);
            boolean first = r.store.addresses.stream().noneMatch(a -> a.userId().equals(u.id));
            return save(r, u, null, String.valueOf(n), first);
        });
        routes.post("v0.2/location/update_userlocation", r -> {
            Store.User u = user(r);
            Store.Address old = address(r, u);
            return save(r, u, old, old.id(), old.isDefault());
        });
        routes.post("v0.2/location/update_userlocationType", r -> {
            Store.User u = user(r);
            Store.Address a = address(r, u);
            String type = r.need("addressType");
            if (!Set.of("0", "1", "3").contains(type)) throw fail(-1, "地址类型不正确");
            boolean def = !"0".equals(type);
            int at = r.store.addresses.indexOf(a);
            if (def) clearDefault(r.store, u);
            r.store.addresses.set(at, new Store.Address(a.id(), a.userId(), a.name(), a.mobile(), a.province(), a.city(), a.region(), a.detail(), def));
            return "设置成功";
        });
        routes.post("v0.2/location/delet_userlocation", r -> {
            Store.Address a = address(r, user(r));
            r.store.addresses.remove(a);
            POSTCODES.remove(a.id());
            return "删除成功";
        });
    }

    /** The shop's user: its token names it, and the user_id it sends must be that user's; else 401 (log in again). */
    private static Store.User user(Http.Req r) {
        Store.User u = r.store.userByToken(r.p("token"));
        if (u == null || !u.id.equals(r.p("user_id"))) throw fail(401, "登录已失效，请重新登录");
        return u;
    }

    private static long count(List<ShopOrder> l, String status) { return l.stream().filter(o -> o.status.equals(status)).count(); }

    private static BigDecimal money(String v) {
        try { return v == null || v.isBlank() ? null : new BigDecimal(v.trim()); } catch (NumberFormatException e) { return null; }
    }

    private static List<Map<String, Object>> products(Store s, ShopOrder o) {
        List<Map<String, Object>> l = new ArrayList<>();
        o.items.forEach((id, qty) -> {
            Store.Goods g = s.sku(id);
            l.add(obj("id", id, "goods_id", id, "i_name", g.name(), "i_picture", s.img("goods-" + id), "productModel", "SKU" + id, "spec", g.model(),
                    "specification", g.model(), "purchasePrice", Store.money(g.price()), "unit_name", g.unit(), "shopAmount", String.valueOf(qty),
                    "flag_icons", List.of(), "goods_icons", List.of()));
        });
        return l;
    }

    private static String shopName(Store s, ShopOrder o) { return s.shop(s.sku(o.items.keySet().iterator().next()).storeCode()).name(); }

    private static String amount(ShopOrder o) { return String.valueOf(o.items.values().stream().mapToInt(Integer::intValue).sum()); }

    private static String due(Store s, ShopOrder o) { return "0".equals(o.payStatus) && !"-1".equals(o.status) ? Store.money(o.total(s)) : "0.00"; }

    /** A sub-order row of the list (OrderListEntity.DataBean). */
    private static Map<String, Object> listRow(Store s, ShopOrder o) {
        return obj("name", shopName(s, o), "order_number", o.number, "orderStatus", o.status, "payStatus", o.payStatus, "shopAmount", amount(o),
                "createTime", o.created, "totalMoney", Store.money(o.total(s)), "product_info", products(s, o), "is_platform", "0", "order_id", o.id,
                "dueMoney", due(s, o), "show_transport", Set.of("4", "6").contains(o.status) ? "1" : "0", "is_delivered_pay", "0",
                "platform_numbers", List.of(), "orderStatus_words", WORDS.get(o.status));
    }

    /** One order as OrderDetail reads it. */
    private static Map<String, Object> detail(Store s, ShopOrder o) {
        String total = Store.money(o.total(s)), paid = "0".equals(o.payStatus) ? "0.00" : total;
        Map<String, Object> m = listRow(s, o);
        m.putAll(obj("orderNumber", o.number, "orderTotalMoney", total, "paidMoney", paid, "show_order_money", "¥" + total,
                "show_paid_money", "¥" + paid, "show_due_money", "¥" + due(s, o), "locationConsignee", o.consignee, "locationConsignee_mobile", o.mobile,
                "locationAddress", o.address, "pay_lock", "0", "cancel_reason", o.cancelReason, "cancle_pay_tip", "", "notice", "",
                "delivery_type", "快递配送", "order_commentStatus", "1", "pay_type", "1", "deliveFee", "0.00",
                "info_money", List.of(obj("key", "商品总额", "value", "¥" + total), obj("key", "运费", "value", "¥0.00")),
                "info_paid", "0".equals(o.payStatus) ? List.of() : List.of(obj("key", "在线支付", "value", "¥" + paid)),
                "shop_data", List.of(obj("type", shopName(s, o), "delivery_type", "快递配送", "shopAmount", amount(o), "shop_data", products(s, o)))));
        return m;
    }

    /** An address's number, as the shop knows it ("A12" is 12). */
    private static String num(Store.Address a) { return a.id().matches("A\\d+") ? a.id().substring(1) : a.id(); }

    /** An address as the shop's UserAddress reads it. */
    private static Map<String, Object> address(Store.Address a) {
        return obj("id", num(a), "consignee", a.name(), "consigneeMobile", a.mobile(), "address", a.detail(), "addressPrefix", a.province() + a.city() + a.region(),
                "provienceCode", code(a.province(), 0), "regionCode", code(a.city(), 1), "cityLocationCode", code(a.region(), 2),
                "postCode", POSTCODES.getOrDefault(a.id(), ""), "addressType", a.isDefault() ? "1" : "0", "is_store_address", "0", "tip", "");
    }

    /** The user's address of a number the shop knows it by (an order's address, for order creation). */
    static Store.Address address(Store s, Store.User u, String num) {
        return s.addresses.stream().filter(a -> a.userId().equals(u.id) && num(a).equals(num)).findFirst().orElseThrow(() -> fail(-1, "地址不存在"));
    }

    private static Store.Address address(Http.Req r, Store.User u) { return address(r.store, u, r.need("id")); }

    /**
     * Adds or replaces an address from the form: a consignee, an 11-digit mobile starting with 1, an area and the detail. The area
     * is kept by its names when every code is known, else as the label the shop showed; no code keeps the old area.
     */
    private static Map<String, Object> save(Http.Req r, Store.User u, Store.Address old, String id, boolean def) {
        String name = r.p("consignee", "").trim(), mobile = r.p("consigneeMobile", "").trim(), detail = r.p("address", "").trim();
        if (name.isEmpty()) throw fail(-1, "请填写收货人");
        if (!mobile.matches("1\\d{10}")) throw fail(-1, "请输入正确的手机号");
        if (detail.isEmpty()) throw fail(-1, "请填写详细地址");
        String[] area = {name(r.p("provienceCode")), name(r.p("regionCode")), name(r.p("cityLocationCode"))};
        if (area[0] == null || area[1] == null || area[2] == null) area = new String[]{r.p("addressPrefix", ""), "", ""};
        if (area[0].isEmpty() && old != null) area = new String[]{old.province(), old.city(), old.region()};
        if (area[0].isEmpty()) throw fail(-1, "请选择所在地区");
        Store.Address a = new Store.Address(id, u.id, name, mobile, area[0], area[1], area[2], detail, def);
        if (old == null) r.store.addresses.add(a);
        else r.store.addresses.set(r.store.addresses.indexOf(old), a);
        POSTCODES.put(id, r.p("postCode", "").trim());
        return obj("id", num(a), "consignee", name, "consigneeMobile", mobile, "address", detail);
    }

    private static void clearDefault(Store s, Store.User u) {
        for (int i = 0; i < s.addresses.size(); i++) {
            Store.Address a = s.addresses.get(i);
            if (a.userId().equals(u.id) && a.isDefault())
                s.addresses.set(i, new Store.Address(a.id(), a.userId(), a.name(), a.mobile(), a.province(), a.city(), a.region(), a.detail(), false));
        }
    }

    /** The name of an area code, null when unknown. */
    private static String name(String code) {
        for (int i = 0; i < RgmapHandlers.AREAS.length; i += 2) if (RgmapHandlers.AREAS[i].equals(code)) return RgmapHandlers.AREAS[i + 1];
        return null;
    }

    /** The code of an area name at a level (0 province, 1 city, 2 district), "" when unknown. */
    private static String code(String name, int level) {
        for (int i = 0; i < RgmapHandlers.AREAS.length; i += 2) {
            String c = RgmapHandlers.AREAS[i];
            int l = c.length() == 9 ? 3 : c.endsWith("0000") ? 0 : c.endsWith("00") ? 1 : 2;
            if (l == level && RgmapHandlers.AREAS[i + 1].equals(name)) return c;
        }
        return "";
    }
}
