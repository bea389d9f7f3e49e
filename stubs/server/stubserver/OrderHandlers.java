// Stand-in for the app's server (a local replacement, not the real one): routes of order/net/ApiServiceOrder.kt (confirm and
// create an order, the order list, detail, cancel and receipt, buy again, pick-up points, an order's goods, the inventory mail, appraisal, service types and work orders,
// after-sale apply, list, detail, post back, close and an exchange's receipt), and the cart's pre-create (cart/net/ApiServiceCart.kt).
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
 * Confirming an order keeps a draft under its createToken (goods, the coupon chosen, the delivery, the address and pick-up point chosen); every change answers the
 * whole confirm page as NotarizeOrderBean reads it. Amounts: goods at the tier price (CartHandlers.unit), a held coupon whose
 * threshold the goods reach (type 1 takes off its yuan, type 2 charges its tenths, capped at maxDiscount), freight by express
 * when the goods less the coupon come under 99 yuan (10 yuan to an address in 北京市, 15 elsewhere), none for self pick-up. Creating an order takes the goods out of the cart, keeps its address, logistics remark and pick-up point (for self pick-up) and opens a bill.
 */
public final class OrderHandlers {
    private OrderHandlers() {}

    /** What the server was asked to keep: inventory lists mailed (order -> address), appraisals (order -> ratings and words). */
    public static final Map<String, String> MAILED = new java.util.concurrent.ConcurrentHashMap<>();
    public static final Map<String, List<String>> APPRAISED = new java.util.concurrent.ConcurrentHashMap<>();
    /** Work orders (exception number -> sub-order, type, contact mobile, description) and the service types they may take. */
    public static final Map<String, Map<String, String>> WORK_ORDERS = new java.util.concurrent.ConcurrentHashMap<>();
    static final String[][] FEEDBACK_TYPES = {{"1", "催发货"}, {"2", "物流问题"}, {"3", "商品问题"}};
    /** Pick-up points: id, name, address, tag words, carrier. */
    static final String[][] PICK_POINTS = {{"P1", "五金城自提点", "杭州市西湖区文三路 100 号", "营业时间 08:30-18:00", "顺丰速运"},
            {"P2", "城东仓库自提点", "杭州市江干区九堡 8 号", "营业时间 09:00-17:30 可停车", "德邦物流"}};
    static final Map<String, String> AS_WORDS = Map.of("0", "审核中", "1", "进行中", "2", "已完成", "-1", "已关闭");
    static final java.util.Set<String> AS_OPEN = java.util.Set.of("0", "1");
    /** Where after-sale goods are sent back to: consignee, phone, address. */
    static final String[] RETURN_TO = {"五金自营售后部", "0571-88880000", "杭州市余杭区仓前街道 1 号售后仓"};

    public static final class Draft {
        final String userId;
        final Map<String, Integer> items;
        String couponSn = "", delivery = "1", addressId = "", selfPickId = PICK_POINTS[0][0];
        String[] note = {"", "", ""}; // the logistics remark: name, telephone, pick-up address

        public Draft(String userId, Map<String, Integer> items) { this.userId = userId; this.items = items; }
    }

    static final String[][] CANCEL_REASONS = {{"1", "不想买了"}, {"2", "信息填写错误"}, {"3", "其他原因"}};
    /** The detail's logistics line (topModule: type, title, subtitle) by order status; none for the others. */
    static final Map<String, String[]> TOP = Map.of("delivery", new String[]{"2", "仓库正在打包出库", "预计 24 小时内发货"},
            "signature", new String[]{"1", "您的订单已发货", "快递配送中，请留意收货"}, "done", new String[]{"1", "您的订单已签收", "感谢您的购买"});
    /** The statuses whose goods are on the way or arrived: the detail links their trace. */
    static final java.util.Set<String> SHIPPED = java.util.Set.of("signature", "done");
    /** 确认收货, for an order whose goods are on their way; the days an after-sale has from its application. */
    static final Map<String, Object> RECEIVE = obj("name", "确认收货", "type", "5");
    static final long AS_DAYS = 7;
    static final Map<String, String> WORDS = Map.of("payment", "待付款", "delivery", "待发货", "signature", "待收货", "done", "已完成", "cancelled", "已取消");

    static void register(Http.Routes routes) {
        routes.post("os/v3/order/selectCoupon", r -> {
            Draft d = draft(r);
            d.couponSn = "1".equals(r.p("useOrRemove")) ? r.need("couponSn") : "";
            return page(r, r.need("createToken"), d);
        });
        routes.post("os/v3/order/selectDelivery", r -> {
            Draft d = draft(r);
            d.delivery = r.need("deliveryType");
            return page(r, r.need("createToken"), d);
        });
        routes.post("os/v3/order/selectAddress", r -> {
            Draft d = draft(r);
            String id = r.need("addressId");
            if (r.store.addresses.stream().noneMatch(a -> a.id().equals(id) && a.userId().equals(d.userId))) throw fail(-1, "地址不存在");
            d.addressId = id;
            return page(r, r.need("createToken"), d);
        });
        routes.post("os/v3/order/selectSelfPick", r -> {
            Draft d = draft(r);
            String id = r.need("selfPickId");
            if (Arrays.stream(PICK_POINTS).noneMatch(p -> p[0].equals(id))) throw fail(-1, "自提点不存在");
            d.selfPickId = id;
            return page(r, r.need("createToken"), d);
        });
        // the remark's earlier entries: the user's other confirm pages' remarks
        routes.post("os/v3/order/getDefaultLogisticsNote", r -> {
            Draft d = draft(r);
            return r.store.orderDrafts.values().stream().filter(x -> x != d && x.userId.equals(d.userId) && !x.note[0].isEmpty()).map(OrderHandlers::note).distinct().toList();
        });
        routes.post("os/v3/order/addLogisticsNote", r -> {
            Draft d = draft(r);
            d.note = new String[]{r.p("logisticsName", ""), r.p("telephone", ""), r.p("pickAddress", "")};
            return page(r, r.need("createToken"), d);
        });
        routes.post("os/v4/order/create", r -> {
            Draft d = r.store.orderDrafts.remove(r.need("createToken"));
            if (d == null || !d.userId.equals(r.user().id)) throw fail(601, "订单已失效，请重新下单");
            Store.Order o = new Store.Order("O" + (20240001 + r.store.orders.size()), d.userId, "payment", d.items);
            Store.Address to = address(r.store, d);
            o.addressId = to == null ? "" : to.id();
            o.remark = "2".equals(d.delivery) ? "" : String.join(" ", d.note).trim();
            o.selfPickId = "2".equals(d.delivery) ? d.selfPickId : "";
            r.store.orders.add(o);
            d.items.keySet().forEach(s -> { r.user().cart.remove(s); r.user().cartSelected.remove(s); });
            long due = Store.fen(due(r.store, d, r.user()));
            Store.Held h = held(r.user(), d.couponSn);
            if (h != null) h.used = true;
            r.store.bill(d.userId, o.id, due, 1);
            return obj("orderNumber", o.id, "orderId", o.id, "needPayMoney", Store.yuan(due), "invalidPromotionGoods", List.of());
        });
        routes.post("os/v3/order/pollingOrder", r -> {
            Store.Order o = order(r, r.need("orderMainNo"));
            String bill = r.store.payments.values().stream().filter(p -> p.orderNo.equals(o.id)).map(p -> p.number).findFirst().orElse("");
            return obj("orderPayStatus", "1", "canPayStatus", "1", "combinePayNumber", bill, "showTips", "", "isPayed", 0);
        });
        // 去支付: an unpaid order can be paid (payFlag 1) through its bill, opened now if it has none
        routes.get("os/v3/Info/paymentValidityPeriod", r -> order(r, r.need("orderMainNo")).status.equals("payment")
                ? obj("payFlag", 1, "wordDesc", "", "button", List.of())
                : obj("payFlag", 0, "wordDesc", "订单已超过支付时效", "button", List.of(obj("name", "我知道了"))));
        routes.get("os/v3/Info/getCombinePayNumber", r -> {
            Store.Order o = order(r, r.need("orderMainNo"));
            return obj("combinePayNumber", r.store.payments.values().stream().filter(p -> p.orderNo.equals(o.id)).map(p -> p.number).findFirst()
                    .orElseGet(() -> r.store.bill(o.userId, o.id, Store.fen(total(r.store, o.items)), 1).number));
        });
        routes.get("os/v3/order/getOrderCancelConfig", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] c : CANCEL_REASONS) out.add(obj("id", c[0], "reason", c[1], "select", false));
            return out;
        });
        routes.post("os/v3/order/cancelOrder", r -> {
            Store.Order o = order(r, r.need("orderMainNo"));
            if (!o.status.equals("payment") && !o.status.equals("delivery")) throw fail(-1, "该订单不能取消");
            o.status = "cancelled";
            return obj("orderMainNo", o.id);
        });
        routes.get("rot/Order/orderList", r -> {
            Store.User u = r.user();
            String status = r.p("orderStatus", "4"), word = r.p("keyWord", ""), from = r.p("startTime", ""), to = r.p("endTime", "");
            List<Map<String, Object>> all = new ArrayList<>();
            for (Store.Order o : r.store.orders) {
                if (!o.userId.equals(u.id) || !matches(o, status)) continue;
                // 筛选: placed from startTime through the day of endTime (both "yyyy-MM-dd HH:mm:ss", the popup's end a day's midnight)
                if (o.createTime.compareTo(from) < 0 || !to.isEmpty() && o.createTime.substring(0, 10).compareTo(to) > 0) continue;
                List<Map<String, Object>> goods = new ArrayList<>();
                o.items.forEach((s, n) -> { Store.Goods g = r.store.sku(s);
                    goods.add(obj("buyNum", String.valueOf(n), "goodsPicture", r.store.img("goods-" + s), "skuId", s, "unitName", g.unit())); });
                if (!word.isEmpty() && o.items.keySet().stream().noneMatch(s -> r.store.sku(s).name().contains(word)) && !o.id.contains(word)) continue;
                all.add(obj("displayNumber", o.id, "orderStatus", o.status, "orderStatusWord", WORDS.get(o.status), "showType", "1",
                        "dueMoney", Store.money(total(r.store, o.items)), "commodityTypes", String.valueOf(o.items.size()), "goodsQtyTotal", String.valueOf(o.items.values().stream().mapToInt(i -> i).sum()),
                        "goodsList", goods, "groupName", "五金自营", "isPay", o.status.equals("payment") ? "1" : "0", "createTime", o.createTime,
                        "payStatus", payStatus(r.store, o),
                        "button", o.status.equals("payment") ? List.of(obj("name", "取消订单", "type", "1"), obj("name", "去支付", "type", "2"))
                                : o.status.equals("signature") ? List.of(RECEIVE)
                                : o.status.equals("done") ? done(r.store, o) : List.of()));
            }
            return r.store.page(all, r.num("page", 1), r.num("pageSize", 10));
        });
        routes.get("rot/Order/orderDetail", r -> {
            Store.Order o = order(r, r.need("displayNumber"));
            List<Map<String, Object>> goods = new ArrayList<>();
            o.items.forEach((s, n) -> { Store.Goods g = r.store.sku(s);
                List<Map<String, Object>> buttons = new ArrayList<>();
                if (SHIPPED.contains(o.status)) buttons.add(obj("name", "申请售后", "type", "9")); // goods received or on their way
                if (!DepositHandlers.paid(r.store, o.userId, s).isEmpty()) buttons.add(obj("name", "定金明细", "type", "13"));
                goods.add(obj("goodsName", g.name() + " " + g.model(), "goodsPicture", r.store.img("goods-" + s), "buyNum", String.valueOf(n), "skuId", s,
                        "skuCode", "SKU" + s, "unitName", g.unit(), "purchasePrice", Store.money(g.price()), "dueMoney", Store.money(CartHandlers.unit(g, n).multiply(BigDecimal.valueOf(n))),
                        "button", buttons)); });
            Store.Address to = address(r.store, o.userId, o.addressId);
            Map<String, Object> way = to == null ? obj() : obj("address", to.province() + to.city() + to.region() + to.detail(), "addressee", to.name(),
                    "addresseeMobile", to.mobile(), "locationId", to.id());
            String[] pick = Arrays.stream(PICK_POINTS).filter(p -> p[0].equals(o.selfPickId)).findFirst().orElse(null);
            way.putAll(obj("deliverType", pick == null ? "快递配送" : "门店自提", "selfPickingAddress", pick == null ? "" : pick[1] + " " + pick[2]));
            return obj("mainOrderInfo", obj("orderMainNo", o.id, "orderStatus", o.status, "orderStatusWord", WORDS.get(o.status), "contactCustomerService", "0"),
                    "payInfo", obj("orderSubNo", o.id + "-1", "orderMainNo", o.id),
                    "goodsList", List.of(obj("goods", goods, "orderSubNo", o.id + "-1", "orderStatus", o.status, "orderStatusWord", WORDS.get(o.status), "groupName", "五金自营",
                            "orderRemarkList", o.remark.isEmpty() ? List.of() : List.of(obj("labelName", "物流备注", "labelValue", o.remark)))),
                    "deliveryMethod", way,
                    "amountList", List.of(obj("labelName", "商品总额", "labelValue", Store.money(total(r.store, o.items)), "labelType", "1")),
                    "topModule", TOP.containsKey(o.status) ? obj("type", TOP.get(o.status)[0], "mainTitle", TOP.get(o.status)[1], "subTitle", TOP.get(o.status)[2],
                            "linkUrl", SHIPPED.contains(o.status) ? r.store.base + "rot/Order/expressTrace?displayNumber=" + o.id : "")
                            : obj("type", "0"),
                    "footerButton", o.status.equals("payment") ? List.of(obj("name", "取消订单", "type", "1"))
                            : o.status.equals("signature") ? List.of(RECEIVE)
                            : o.status.equals("done") ? List.of(obj("name", "再次购买", "type", "3")) : List.of());
        });
        // a shipped order's trace, the page the detail's logistics line links to
        routes.get("rot/Order/expressTrace", r -> {
            Store.Order o = r.store.orders.stream().filter(x -> x.id.equals(r.need("displayNumber")) && SHIPPED.contains(x.status)).findFirst()
                    .orElseThrow(() -> fail(-1, "订单不存在"));
            return new Http.Raw(200, "text/html;charset=UTF-8", ("<html><body><h3>物流跟踪</h3><p>订单 " + o.id + "</p><p>" + TOP.get(o.status)[1] + "，"
                    + TOP.get(o.status)[2] + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8), null);
        });
        // an order's inventory, the page its 查看详单 links to: its number, time, and each goods with count, unit price and sum
        routes.get("rot/Order/inventory", r -> {
            Store.Order o = r.store.orders.stream().filter(x -> x.id.equals(r.need("displayNumber"))).findFirst().orElseThrow(() -> fail(-1, "订单不存在"));
            StringBuilder rows = new StringBuilder();
            o.items.forEach((s, n) -> { Store.Goods g = r.store.sku(s); BigDecimal unit = CartHandlers.unit(g, n);
                rows.append("<tr><td>").append(g.name()).append(' ').append(g.model()).append("</td><td>").append(n).append(g.unit()).append("</td><td>")
                        .append(Store.money(unit)).append("</td><td>").append(Store.money(unit.multiply(BigDecimal.valueOf(n)))).append("</td></tr>"); });
            return new Http.Raw(200, "text/html;charset=UTF-8", ("<html><body><h3>订单清单</h3><p>订单 " + o.id + "</p><p>下单时间 " + o.createTime
                    + "</p><table><tr><th>商品</th><th>数量</th><th>单价</th><th>小计</th></tr>" + rows + "</table><p>合计 " + Store.money(total(r.store, o.items))
                    + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8), null);
        });
        // an order's service types, and a work order of one of them
        routes.get("app-gateway/order/getFeedback", r -> {
            Store.Order o = order(r, r.need("orderNo").replaceAll("-\\d+$", ""));
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] t : FEEDBACK_TYPES) out.add(obj("type", t[1], "typeCode", t[0], "redirectUrl", "", "exceptionNo", "",
                    "isAllowFeedback", "1", "hasCreated", "0", "copywriterCode", ""));
            return o.status.equals("cancelled") ? List.of() : out;
        });
        routes.post("app-gateway/order/submitWorkOrder", r -> {
            String sub = r.need("businessKey"), type = r.need("exceptionType");
            order(r, sub.replaceAll("-\\d+$", ""));
            String no = "GD" + (10001 + WORK_ORDERS.size());
            WORK_ORDERS.put(no, Map.of("orderSubNo", sub, "type", type, "contactMobile", r.need("contactMobile"), "description", r.need("description")));
            String word = java.util.Arrays.stream(FEEDBACK_TYPES).filter(t -> t[0].equals(type)).map(t -> t[1]).findFirst().orElse("问题");
            return obj("text", "您的" + word + "反馈已提交，工单号 " + no + "，客服会尽快与您联系", "exceptionOrderNo", no, "redirectUrl", "");
        });
        // after-sale list and detail: the user's applications, newest first
        routes.get("app-gateway/afterSales/newList", r -> {
            String status = r.p("filterStatus", ""), word = r.p("keywords", "");
            List<Map<String, Object>> all = new ArrayList<>();
            r.store.afterSales.forEach((no, a) -> {
                String text = no + " " + a.get("orderSubNo") + ":" + a.get("skuCode") + " " + r.store.sku(sku(a)).name();
                if (a.get("userId").equals(r.user().id) && (status.isEmpty() || status.equals(a.get("asStatus"))) && text.contains(word))
                    all.add(0, service(r, no, a));
            });
            return r.store.page(all, r.num("page", 1), r.num("pageSize", 10));
        });
        routes.get("app-gateway/afterSales/newDetail", r -> {
            String no = r.need("aftersalesNo");
            Map<String, Object> a = mine(r, no);
            Map<String, Object> d = service(r, no, a);
            String reason = "R1".equals(a.get("reasonId")) ? "商品破损" : "发错货";
            d.putAll(obj("liaison", a.get("liaison"), "mobile", a.get("mobile"), "issue", obj("reasonText", reason, "description", a.get("description"))));
            @SuppressWarnings("unchecked") List<Map<String, Object>> buttons = new ArrayList<>((List<Map<String, Object>>) d.get("button"));
            if (received(a)) buttons.add(obj("text", "确认收货", "type", "action", "target", "button:as-customer-receipt"));
            else if (AS_OPEN.contains(a.get("asStatus"))) buttons.add(obj("text", "关闭售后", "type", "action", "target", "button:as-close"));
            d.put("button", buttons);
            if (a.containsKey("expressNo")) d.put("expressInfo", obj("expressCo", a.get("expressCo"), "expressNo", a.get("expressNo")));
            String at = (String) a.getOrDefault("pickupLocationId", ""); // where the goods are picked up: the address-book entry the apply chose
            Store.Address from = at.isEmpty() ? null : address(r.store, r.user().id, at);
            if (from != null) d.put("pickupAddress", obj("consignee", a.get("pickupConsignee"), "mobile", a.get("pickupMobile"),
                    "address", from.province() + from.city() + from.region() + from.detail()));
            if (AS_OPEN.contains(a.get("asStatus"))) { // where the goods go back, and how far it has come with the days left to its deadline
                long left = java.time.Duration.between(java.time.LocalDateTime.now(),
                        java.time.LocalDateTime.parse(((String) a.get("createdAt")).replace(' ', 'T')).plusDays(AS_DAYS)).getSeconds();
                d.putAll(obj("postAddress", obj("consignee", RETURN_TO[0], "mobile", RETURN_TO[1], "address", RETURN_TO[2]),
                        "infoCard", obj("processDesc", "0".equals(a.get("asStatus")) ? "您的售后申请已提交，等待审核" : received(a) ? "换货商品已寄出，请留意收货"
                                        : a.containsKey("expressNo") ? "商品已寄回，等待售后仓收货" : "审核已通过，请寄回商品并填写物流单号",
                                "expireTime", left > 0 ? String.valueOf(left) : "",
                                "button", List.of(obj("text", "联系客服", "type", "call", "target", ConfigHandlers.TEXT[Arrays.asList(ConfigHandlers.TEXT).indexOf("servicePhone") + 1])))));
            }
            if (a.containsKey("refundTime")) { // a return refunded: the goods' price, where it went
                Store.Order o = order(r, ((String) a.get("orderSubNo")).replaceFirst("-1$", ""));
                String money = Store.money(CartHandlers.unit(r.store.sku(sku(a)), o.items.get(sku(a))).multiply(BigDecimal.valueOf((Integer) a.get("applicableNumber"))));
                d.put("refundDetail", obj("refundTime", a.get("refundTime"), "refundStatusText", "退款成功", "actualMoney", money,
                        "destinationDetails", List.of(obj("destination", a.get("refundTo"), "refundMoney", money))));
            }
            return d;
        });
        // closing an open after-sale, and the receipt of an exchange's new goods, which finishes it
        routes.get("as-front/after-sales-order-r8/close", r -> {
            Map<String, Object> a = mine(r, r.need("afterSalesNo"));
            if (!AS_OPEN.contains(a.get("asStatus")) || received(a)) throw fail(-1, "该售后单不能关闭");
            a.put("asStatus", "-1");
            return "售后单已关闭";
        });
        routes.get("as-front/after-sales-order-r8/confirm-receipt", r -> {
            Map<String, Object> a = mine(r, r.need("afterSalesNo"));
            if (!received(a)) throw fail(-1, "该售后单无需确认收货");
            a.put("asStatus", "2");
            return "已确认收货";
        });
        // buy again: the order's goods, all on sale and ticked, at their bought quantities
        routes.get("goods/v3/order/buyAgain", r -> {
            Store.Order o = order(r, r.need("displayNumber"));
            List<Map<String, Object>> goods = new ArrayList<>();
            o.items.forEach((s, n) -> { Store.Goods g = r.store.sku(s);
                goods.add(obj("skuId", s, "skuCode", "SKU" + s, "goodsName", g.name(), "model", g.model(), "buyNum", String.valueOf(n), "minOrderQuantity", "1",
                        "unitName", g.unit(), "isValid", g.stock() > 0 ? "1" : "0", "selected", "1", "traceId", "", "skuNum", g.stock(),
                        "discountPrice", Store.money(g.price()), "salesPrice", r.store.tiers(g),
                        "goodsIconBanner", r.store.img("goods-" + s))); });
            return r.store.page(goods, r.num("page", 1), r.num("pageSize", 10));
        });
        // one order's goods, a line each, as the platform goods screen lists them
        routes.get("rot/Order/plantFormOrderList", r -> {
            Store.Order o = order(r, r.need("orderMainNo"));
            List<Map<String, Object>> lines = new ArrayList<>();
            o.items.forEach((s, n) -> { Store.Goods g = r.store.sku(s);
                lines.add(obj("displayNumber", o.id, "showType", "1", "goodsName", g.name(), "displayModel", g.model(), "skuCode", "SKU" + s,
                        "goodsNum", String.valueOf(n), "buyNum", String.valueOf(n), "unitName", g.unit(), "purchasePrice", Store.money(g.price()),
                        "dueMoney", Store.money(CartHandlers.unit(g, n).multiply(BigDecimal.valueOf(n))), "orderStatus", o.status,
                        "orderStatusWord", WORDS.get(o.status), "goodsPicture", r.store.img("goods-" + s),
                        "payStatus", payStatus(r.store, o))); });
            return lines;
        });
        routes.post("os/v3/order/getSelfPickList", r -> {
            draft(r);
            String chosen = r.p("selfPickId", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] p : PICK_POINTS)
                out.add(obj("self_pick_id", p[0], "self_pick_flag", p[1], "self_pick_address", p[2], "desc_text", p[3], "logistics_company", p[4],
                        "is_selected", p[0].equals(chosen) ? "1" : "0"));
            return out;
        });
        routes.get("bridge/Order/getSendEmail", r -> obj("email", r.user().userName + "@mail.example"));
        routes.post("bridge/Order/getShippingList", r -> {
            Store.Order o = order(r, r.need("orderMainNo"));
            String mail = r.need("email");
            if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(-1, "邮箱格式不正确");
            MAILED.put(o.id, mail);
            return List.of(mail);
        });
        // 确认收货: the list sends the order's number, the detail its sub-order's; the goods arrived, the order is done
        routes.post("bridge/Order/orderReceivet", r -> {
            Store.Order o = order(r, r.need("orderSubNo").replaceAll("-\\d+$", ""));
            if (!o.status.equals("signature")) throw fail(-1, "该订单不能确认收货");
            o.status = "done";
            return obj("orderSubNo", r.need("orderSubNo"));
        });
        routes.post("bridge/Comments/make", r -> {
            Store.Order o = order(r, r.need("orderSubNo"));
            if (!o.status.equals("done")) throw fail(-1, "订单完成后才能评价");
            if (APPRAISED.containsKey(o.id)) throw fail(-1, "该订单已评价");
            List<String> marks = List.of(r.need("product"), r.need("delivery"), r.need("service"), r.p("goods", ""));
            for (String m : marks.subList(0, 3)) if (!m.matches("[1-5]")) throw fail(-1, "评分无效");
            APPRAISED.put(o.id, marks);
            return List.of();
        });
        // after-sale apply: what the goods allow, then the application itself
        routes.get("after-sales-order/search/last-as-order/common/contact-info", r -> obj("name", r.user().trueName, "phone", r.user().mobile));
        routes.get("app-gateway/afterSales/type", r -> List.of(obj("asType", "1", "asTypeWord", "退货退款", "repairType", "0", "enable", "1"),
                obj("asType", "2", "asTypeWord", "换货", "repairType", "0", "enable", "1")));
        routes.get("app-gateway/afterSales/availableQuantity", r -> obj("number", String.valueOf(item(r).getValue()), "minNumber", "1"));
        routes.get("app-gateway/afterSales/reason", r -> List.of(obj("reasonId", "R1", "reason", "商品破损", "tips", ""), obj("reasonId", "R2", "reason", "发错货", "tips", "")));
        routes.get("app-gateway/afterSales/goodsUnit", r -> obj("unitName", r.store.sku(item(r).getKey()).unit()));
        routes.get("rot/Order/getSkuPromotion", r -> obj("promotionTips", ""));
        routes.get("service-market/v2/external/order/checkOrderPay", r -> obj("isPay", "0", "orderListUrl", ""));
        routes.post("bridge/Aftersales/create", r -> {
            Map.Entry<String, Integer> it = item(r);
            int n = Integer.parseInt(r.need("applicableNumber"));
            if (n < 1 || n > it.getValue()) throw fail(-1, "申请数量超出可申请数量");
            if (r.p("reasonId", "").isEmpty()) throw fail(-1, "请选择申请原因");
            String no = "AS" + (20240001 + r.store.afterSales.size());
            r.store.afterSales.put(no, obj("orderSubNo", r.need("orderSubNo"), "skuCode", r.need("skuCode"), "asType", r.need("asType"),
                    "applicableNumber", n, "reasonId", r.need("reasonId"), "description", r.p("description", ""), "userId", r.user().id,
                    "asStatus", "0", "createdAt", now(),
                    "liaison", r.p("liaison", ""), "mobile", r.p("mobile", ""),
                    "pickupConsignee", r.p("pickupConsignee", ""), "pickupMobile", r.p("pickupMobile", ""), "pickupLocationId", r.p("pickupLocationId", "")));
            return obj("aftersalesNo", no, "tips", "");
        });
        // sending the goods of an open after-sale back: where to, the user's other open ones that may go in the same parcel, then the parcel
        routes.get("app-gateway/afterSales/getReturnInfo", r -> {
            String no = r.need("aftersalesNo");
            open(r, no);
            List<Map<String, Object>> others = new ArrayList<>();
            r.store.afterSales.forEach((n, a) -> { if (!n.equals(no) && a.get("userId").equals(r.user().id) && AS_OPEN.contains(a.get("asStatus")) && !a.containsKey("expressNo"))
                others.add(obj("aftersalesNo", n, "createdAt", a.get("createdAt"), "asTypeWord", "1".equals(a.get("asType")) ? "退货退款" : "换货")); });
            return obj("consignee", RETURN_TO[0], "mobile", RETURN_TO[1], "address", RETURN_TO[2], "tips", "请在包裹内附上售后单号", "expressTips", "", "extends", others);
        });
        routes.post("bridge/Aftersales/saveExpressInfo", r -> {
            String co = r.need("expressCo"), no = r.need("expressNo");
            List<Map<String, Object>> parcel = new ArrayList<>(List.of(open(r, r.need("aftersalesNo"))));
            for (String extra : r.p("extraAftersalesNo", "").split(",")) if (!extra.isBlank()) parcel.add(open(r, extra.trim()));
            parcel.forEach(a -> { a.put("expressCo", co); a.put("expressNo", no); });
            return obj("expressCo", co, "expressNo", no);
        });
    }

    /** The user's after-sale, still open (under review or going on). */
    private static Map<String, Object> open(Http.Req r, String no) {
        Map<String, Object> a = mine(r, no);
        if (!AS_OPEN.contains(a.get("asStatus"))) throw fail(-1, "该售后单无需寄回");
        return a;
    }

    private static Map<String, Object> mine(Http.Req r, String no) {
        Map<String, Object> a = r.store.afterSales.get(no);
        if (a == null || !a.get("userId").equals(r.user().id)) throw fail(-1, "售后单不存在");
        return a;
    }

    /** An exchange going on whose new goods the store has sent: the user confirms their receipt. */
    private static boolean received(Map<String, Object> a) {
        return "2".equals(a.get("asType")) && "1".equals(a.get("asStatus")) && Boolean.TRUE.equals(a.get("barterSent"));
    }

    /** The cart's chosen goods, [{"count", "goodsId", …}] in goods, as a new draft. */
    static Object preCreate(Http.Req r) {
        Store.User u = r.user();
        String goods = r.p("goods", "");
        if (goods.isBlank()) throw fail(-1, "您还未选择商品");
        Map<String, Integer> items = new LinkedHashMap<>();
        for (JsonElement e : JsonParser.parseString(goods).getAsJsonArray()) {
            Store.Goods g = CartHandlers.sku(r, e.getAsJsonObject().get("goodsId").getAsString());
            int n = Integer.parseInt(e.getAsJsonObject().get("count").getAsString());
            if (n > g.stock()) throw fail(-1, g.name() + " 库存不足");
            items.merge(g.skuId(), n, Integer::sum);
        }
        String token = r.store.hex(8);
        Draft d = new Draft(u.id, items);
        r.store.orderDrafts.put(token, d);
        return page(r, token, d);
    }

    private static Draft draft(Http.Req r) {
        Draft d = r.store.orderDrafts.get(r.need("createToken"));
        if (d == null || !d.userId.equals(r.user().id)) throw fail(601, "订单已失效，请重新下单");
        return d;
    }

    static BigDecimal total(Store store, Map<String, Integer> items) {
        BigDecimal t = BigDecimal.ZERO;
        for (Map.Entry<String, Integer> e : items.entrySet())
            t = t.add(CartHandlers.unit(store.sku(e.getKey()), e.getValue()).multiply(BigDecimal.valueOf(e.getValue())));
        return t;
    }

    static Store.Held held(Store.User u, String sn) {
        return sn.isEmpty() ? null : u.coupons.stream().filter(h -> h.sn.equals(sn) && !h.used).findFirst().orElse(null);
    }

    static boolean usable(Store.Held h, BigDecimal total) {
        return !h.used && h.expires > System.currentTimeMillis() && total.compareTo(new BigDecimal(h.coupon.threshold())) >= 0;
    }

    static BigDecimal off(Store.Held h, BigDecimal total) {
        if (h == null || !usable(h, total)) return BigDecimal.ZERO;
        if (!"2".equals(h.coupon.type())) return new BigDecimal(h.coupon.discount());
        BigDecimal off = total.multiply(BigDecimal.ONE.subtract(new BigDecimal(h.coupon.discount()).movePointLeft(1)));
        return h.coupon.maxDiscount().isEmpty() ? off : off.min(new BigDecimal(h.coupon.maxDiscount()));
    }

    static BigDecimal freight(Store.Address a, String delivery, BigDecimal total) {
        if (!"1".equals(delivery) || total.compareTo(new BigDecimal("99")) >= 0) return BigDecimal.ZERO;
        return a == null || a.province().equals("北京市") ? BigDecimal.TEN : new BigDecimal("15");
    }

    /** The address a draft goes to: the one chosen, else the user's default. */
    static Store.Address address(Store store, Draft d) { return address(store, d.userId, d.addressId); }

    /** The user's address of that id, else (no id) their default. */
    static Store.Address address(Store store, String userId, String id) {
        return store.addresses.stream().filter(x -> x.userId().equals(userId) && (id.isEmpty() ? x.isDefault() : x.id().equals(id)))
                .findFirst().orElse(null);
    }

    static String feeText(BigDecimal freight) {
        return freight.signum() > 0 ? "¥" + Store.money(freight) : "免运费";
    }

    static BigDecimal due(Store store, Draft d, Store.User u) {
        BigDecimal total = total(store, d.items), goods = total.subtract(off(held(u, d.couponSn), total)).max(BigDecimal.ZERO);
        return goods.add(freight(address(store, d), d.delivery, goods));
    }

    /** The confirm page of a draft. */
    static Map<String, Object> page(Http.Req r, String token, Draft d) {
        Store.User u = r.user();
        BigDecimal total = total(r.store, d.items);
        Store.Held chosen = held(u, d.couponSn);
        Store.Address a = address(r.store, d);
        BigDecimal off = off(chosen, total), goods = total.subtract(off).max(BigDecimal.ZERO), freight = freight(a, d.delivery, goods), express = freight(a, "1", goods);
        List<Map<String, Object>> usable = new ArrayList<>(), unusable = new ArrayList<>(), lines = new ArrayList<>();
        for (Store.Held h : u.coupons) {
            if (h.used) continue;
            boolean can = usable(h, total);
            Map<String, Object> c = obj("couponSn", h.sn, "couponId", h.coupon.id(), "title", h.coupon.name(), "type", h.coupon.type(),
                    "showValue", h.coupon.discount(), "threshold", h.coupon.threshold(), "isSelect", h == chosen ? "1" : "0",
                    "status", !can ? "0" : h == chosen ? "1" : "2");
            (can ? usable : unusable).add(c);
        }
        int count = 0;
        for (Map.Entry<String, Integer> e : d.items.entrySet()) {
            Store.Goods g = r.store.sku(e.getKey());
            count += e.getValue();
            lines.add(obj("goodsId", g.skuId(), "skuName", g.name() + " " + g.model(), "count", String.valueOf(e.getValue()),
                    "picture", r.store.img("goods-" + g.skuId()), "price", Store.money(CartHandlers.unit(g, e.getValue()))));
        }
        BigDecimal due = due(r.store, d, u);
        String[] pick = Arrays.stream(PICK_POINTS).filter(p -> p[0].equals(d.selfPickId)).findFirst().orElse(PICK_POINTS[0]);
        boolean self = "2".equals(d.delivery);
        return obj("createToken", token, "buyTotalCount", String.valueOf(d.items.size()), "noBuyTotalCount", "0", "couponMsg", "", "tipToast", "",
                "address", a == null ? obj() : obj("addressId", a.id(), "consignee", a.name(), "consigneeMobile", a.mobile(),
                        "addressPrefix", a.province() + a.city() + a.region(), "address", a.detail()),
                "goods", List.of(obj("goodsGroupType", "1", "couponList", obj("usableCouponList", usable, "unusableCouponList", unusable,
                                "couponDiscount", Store.money(off)),
                        "discountList", obj("coupon", obj("isShow", true, "name", "优惠券", "total", Store.money(off), "tips", chosen == null ? "" : "已选1张")),
                        "deliveryMethod", List.of(obj("typeName", "快递配送", "freightType", "1", "selected", "1".equals(d.delivery), "freight", Store.money(express), "isShow", true,
                                        "freightTextPrefix", "快递配送 ", "freightTextSuffix", feeText(express)),
                                obj("typeName", "门店自提", "freightType", "2", "selected", self, "freight", "0.00", "isShow", true, "freightTextPrefix", "门店自提 ", "freightTextSuffix", "")),
                        "selectedDelivery", obj("typeName", self ? "门店自提" : "快递配送", "freightType", d.delivery, "freight", Store.money(freight),
                                "freightTextPrefix", self ? "门店自提" : "快递配送", "freightTextSuffix", feeText(freight), "selfPickFlag", self ? "2" : "-1",
                                "selfPickId", self ? pick[0] : "", "selfPickAddress", self ? pick[1] + " " + pick[2] : "", "logisticsNote", note(d),
                                "logisticsNoteTips", self ? "" : String.join(" ", d.note).trim()),
                        "goodsGroup", List.of(obj("groupType", "1", "totalCount", String.valueOf(count), "kindCount", String.valueOf(d.items.size()), "goodsList", lines)))),
                "amountList", List.of(obj("labelName", "商品总额", "labelValue", Store.money(total), "labelType", "1"),
                        obj("labelName", "优惠券", "labelValue", Store.money(off), "labelType", "2"),
                        obj("labelName", "运费", "labelValue", Store.money(freight), "labelType", "1")),
                "paymentAmountList", obj("needPay", Store.money(due), "needPayFreight", Store.money(freight)));
    }

    /** The logistics remark, which only a logistics (not pick-up) delivery can edit. */
    static Map<String, Object> note(Draft d) {
        return obj("isShow", true, "isEdit", !"2".equals(d.delivery), "logisticsName", d.note[0], "telephone", d.note[1], "pickAddress", d.note[2]);
    }

    private static Store.Order order(Http.Req r, String id) {
        Store.User u = r.user();
        return r.store.orders.stream().filter(o -> o.id.equals(id) && o.userId.equals(u.id)).findFirst().orElseThrow(() -> fail(-1, "订单不存在"));
    }

    /** "0" while the order waits for payment or has an unpaid payment, "1" once paid. */
    private static String payStatus(Store store, Store.Order o) {
        return o.status.equals("payment") || store.payments.values().stream().anyMatch(p -> p.orderNo.equals(o.id) && !p.paid) ? "0" : "1";
    }

    /** A done order's row buttons: 再次购买, 查看详单 (its inventory page), and 去评价 until it is appraised. */
    private static List<Map<String, Object>> done(Store store, Store.Order o) {
        List<Map<String, Object>> out = new ArrayList<>(List.of(obj("name", "再次购买", "type", "3"),
                obj("name", "查看详单", "type", "8", "target", store.base + "rot/Order/inventory?displayNumber=" + o.id)));
        if (!APPRAISED.containsKey(o.id)) out.add(obj("name", "去评价", "type", "6"));
        return out;
    }

    /** Now, as the server writes its times; daysAgo that many days earlier. */
    static String now() { return daysAgo(0); }

    public static String daysAgo(long days) { return java.time.LocalDateTime.now().minusDays(days).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    /** The order line an after-sale names: orderSubNo (the order's number and "-1") and skuCode ("SKU" and its id). */
    private static Map.Entry<String, Integer> item(Http.Req r) {
        String sub = r.need("orderSubNo"), sku = r.need("skuCode").replaceFirst("^SKU", "");
        Store.Order o = order(r, sub.replaceFirst("-1$", ""));
        Integer n = o.items.get(sku);
        if (n == null) throw fail(-1, "订单中没有该商品");
        return Map.entry(sku, n);
    }

    private static String sku(Map<String, Object> a) { return ((String) a.get("skuCode")).replaceFirst("^SKU", ""); }

    /** An after-sale as the list shows it. */
    private static Map<String, Object> service(Http.Req r, String no, Map<String, Object> a) {
        Store.Goods g = r.store.sku(sku(a));
        String type = (String) a.get("asType"), status = (String) a.get("asStatus");
        List<Map<String, Object>> goods = List.of(obj("skuCode", a.get("skuCode"), "goodsName", g.name(), "image", r.store.img("goods-" + g.skuId()),
                "applyNumber", String.valueOf(a.get("applicableNumber")), "unit", g.unit()));
        return obj("aftersalesNo", no, "orderSubNo", a.get("orderSubNo"), "createdAt", a.get("createdAt"), "asType", type,
                "asTypeWord", "1".equals(type) ? "退货退款" : "换货", "asStatus", status, "asStatusWord", AS_WORDS.get(status),
                "kind", String.valueOf(goods.size()), "cases", String.valueOf(a.get("applicableNumber")),
                "goodsList", goods,
                "button", "1".equals(status) && !a.containsKey("expressNo") // going on, the goods not yet sent back
                        ? List.of(obj("text", "寄回商品", "type", "jump", "target", Store.link("/order/AfterSalePostBackActivity", "afterSalesNo", no))) : List.of());
    }

    /** 4 all, else 1 to pay, 5 to ship, 2 to receive, 3 done (the order list's tabs). */
    private static boolean matches(Store.Order o, String status) {
        return switch (status) {
            case "1" -> o.status.equals("payment");
            case "5" -> o.status.equals("delivery");
            case "2" -> o.status.equals("signature");
            case "3" -> o.status.equals("done");
            default -> true;
        };
    }
}
