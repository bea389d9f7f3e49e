// Stand-in for the app's server (a local replacement, not the real one): routes of deposit/net/ApiServiceDeposit.kt.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.Http.fail;
import static stubserver.Http.obj;
import static stubserver.Store.money;
import static stubserver.Store.yuan;

/**
 * Deposit orders ("定金购"), kept per user: a deposit of 20% of the price holds the goods; its bill is paid at the
 * cashier; a paid deposit is delivered in one sub-deposit per goods line.
 */
final class DepositHandlers {
    private DepositHandlers() {}

    static void register(Http.Routes routes) {
        routes.get("deposit_order/External/OrderInfo/getOrderList", r -> {
            Store.User u = r.user();
            int status = r.num("orderStatus", 10);
            List<Store.Deposit> mine = r.store.deposits.stream().filter(d -> d.userId.equals(u.id) && d.status == status)
                    .sorted(Comparator.comparingLong((Store.Deposit d) -> d.created).reversed()).toList();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Deposit d : r.store.page(mine, r.num("page", 1), r.num("pageSize", 10))) rows.add(row(r.store, d));
            return obj("list", rows, "topTipRemind", "定金支付后，尾款需在商品到货后7天内付清", "showType", "", "isShowProgress", false,
                    "depositAmountTotal", "", "depositThresholdAmount", "");
        });
        routes.get("deposit_order/External/OrderInfo/getDepMainDetail", r -> detail(r.store, mine(r, r.need("depNo")), -1));
        routes.get("deposit_order/External/OrderInfo/getSubListByDepNo", r -> {
            Store.Deposit d = mine(r, r.need("depNo"));
            List<Map<String, Object>> list = new ArrayList<>();
            int i = 0;
            for (Map.Entry<String, Integer> e : d.items.entrySet()) {
                Store.Goods g = r.store.sku(e.getKey());
                list.add(obj("depNo", d.depNo, "depSubNo", d.depNo + "-" + ++i, "jumpType", "subDetail", "orderStatus", d.status, "statusWord", word(d.status),
                        "createdAt", time(d.created), "showDesc", "定金：", "showAmount", yuan(Store.depositFen(g.price()) * e.getValue()),
                        "goodsList", List.of(goods(r.store, d, g, e.getValue(), i))));
            }
            return obj("statusWord", word(d.status), "topTipRemind", "", "showCancelDesc", "", "list", list, "amountInfo", amounts(r.store, d.items),
                    "bottomShow", bottom(d), "button", List.of());
        });
        routes.get("deposit_order/External/OrderInfo/getDepSubDetail", r -> {
            String sub = r.need("depSubNo");
            int dash = sub.lastIndexOf('-');
            Store.Deposit d = mine(r, dash < 0 ? sub : sub.substring(0, dash));
            int line;
            try { line = Integer.parseInt(sub.substring(dash + 1)); } catch (NumberFormatException e) { line = 0; }
            if (line < 1 || line > d.items.size()) throw fail(-1, "定金单不存在");
            return detail(r.store, d, line);
        });
        routes.post("deposit_order/External/Order/preCreateOrder", DepositHandlers::preCreate);
        routes.post("deposit_order/External/Order/createOrder", r -> {
            Store.User u = r.user();
            Map<String, Integer> items = r.store.depositDrafts.remove(r.need("createToken"));
            if (items == null) throw fail(-1, "定单已提交或已失效，请重新下单");
            Store.Deposit d = r.store.deposit(u.id, items, 10, System.currentTimeMillis());
            Store.Payment p = r.store.payments.get(d.payNumber);
            return obj("orderNumber", d.depNo, "orderId", d.depNo, "combinePayNumber", p.number, "needPayMoney", yuan(p.amount),
                    "payNotice", "定金单已提交，请在30分钟内支付定金¥" + yuan(p.amount) + "；尾款在商品到货后支付。", "isBackCart", "false");
        });
        routes.post("deposit_order/External/Deposit/cancelDepositOrder", r -> {
            Store.Deposit d = mine(r, r.need("depNo"));
            if (d.status != 10) throw fail(-1, "当前状态的定金单不可取消");
            d.status = -1;
            return obj();
        });
        // the deposits behind a goods line of an order: the user's paid deposits of that SKU (skuCode: "SKU" and its id)
        routes.get("deposit_order/External/OrderInfo/getDpListForOrderDetail", r -> {
            Store.User u = r.user();
            String sub = r.need("orderSubNo"), sku = r.need("skuCode").substring(3);
            boolean ordered = r.store.orders.stream().anyMatch(o -> (o.id + "-1").equals(sub) && o.userId.equals(u.id) && o.items.containsKey(sku));
            List<Map<String, Object>> rows = ordered ? paid(r.store, u.id, sku).stream().map(d -> row(r.store, d)).toList() : List.of();
            return obj("list", rows, "topTipRemind", "", "showType", "", "isShowProgress", false, "depositAmountTotal", "", "depositThresholdAmount", "");
        });
        routes.get("deposit_order/agreement", r -> new Http.Raw(200, "text/html;charset=UTF-8",
                "<html><body><h3>定金支付协议</h3><p>定金为商品价格的20%，支付后商品为您保留；尾款在商品到货后支付。未付尾款的，定金不退。</p></body></html>"
                        .getBytes(UTF_8), null));
    }

    /** A user's deposits of a SKU whose deposit is paid (20 paid, 30 balance due), oldest first. */
    static List<Store.Deposit> paid(Store store, String userId, String sku) {
        return store.deposits.stream().filter(d -> d.userId.equals(userId) && (d.status == 20 || d.status == 30) && d.items.containsKey(sku)).toList();
    }

    /** The user centre's deposit block (MyInfoEntity.depositInfo): the newest open deposit; null when there is none. */
    static Map<String, Object> info(Store store, Store.User u) {
        Store.Deposit d = store.deposits.stream().filter(x -> x.userId.equals(u.id) && (x.status == 10 || x.status == 20 || x.status == 30))
                .max(Comparator.comparingLong((Store.Deposit x) -> x.created)).orElse(null);
        if (d == null) return null;
        String first = d.items.keySet().iterator().next();
        List<Map<String, Object>> pay = d.status == 10 ? List.of(obj("name", "付定金", "type", 1)) : List.of();
        return obj("type", d.status == 10 ? "unpay" : d.status == 20 ? "paid" : "unFinalpay", "isShowProgress", false, "depositAmountTotal", "",
                "depositThresholdAmount", "", "data", obj("depNo", d.depNo, "depSubNo", d.depNo, "combinePayNumber", d.payNumber, "orderStatus", d.status,
                        "statusWord", "定金购", "topTipRemind", d.status == 30 ? "商品已到货，请尽快支付尾款" : "", "totalWord", "共" + d.items.size() + "种商品",
                        "button", List.of(), "goodsList", d.items.entrySet().stream().map(e -> obj("buyNumber", String.valueOf(e.getValue()),
                                "imgUrl", store.img("goods-" + e.getKey()))).toList(),
                        "bannerInfo", obj("orderStatus", d.status, "statusWord", word(d.status), "imgUrl", store.img("goods-" + first),
                                "payCountDown", countDown(store, d), "timeColor", "#F40F0F", "tipRemind", d.status == 20 ? "尾款在商品到货后支付" : "", "button", pay)));
    }

    static String word(int status) {
        return switch (status) { case 10 -> "待付定金"; case 20 -> "已付定金"; case 30 -> "待付尾款"; case -1 -> "已取消"; default -> "已关闭"; };
    }

    private static String time(long at) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(at)); }

    private static Store.Deposit mine(Http.Req r, String depNo) {
        Store.User u = r.user();
        return r.store.deposits.stream().filter(d -> d.depNo.equals(depNo) && d.userId.equals(u.id)).findFirst()
                .orElseThrow(() -> fail(-1, "定金单不存在"));
    }

    /** Seconds left to pay the deposit, while it is due and its bill open; "" otherwise. */
    private static String countDown(Store store, Store.Deposit d) {
        long left = d.status == 10 ? (store.payments.get(d.payNumber).expires - System.currentTimeMillis()) / 1000 : 0;
        return left > 0 ? String.valueOf(left) : "";
    }

    private static List<Map<String, Object>> buttons(Store.Deposit d) { // shown right to left
        return d.status == 10 ? List.of(obj("name", "付定金", "type", "1", "btnStatus", "1"), obj("name", "取消定单", "type", "3", "btnStatus", "1")) : List.of();
    }

    private static Map<String, Object> row(Store store, Store.Deposit d) {
        List<Map<String, Object>> goods = new ArrayList<>();
        long due = 0;
        int qty = 0;
        for (Map.Entry<String, Integer> e : d.items.entrySet()) {
            Store.Goods g = store.sku(e.getKey());
            due += Store.depositFen(g.price()) * e.getValue();
            qty += e.getValue();
            goods.add(obj("goodsName", g.name() + " " + g.model(), "buyNum", String.valueOf(e.getValue()), "currentPrice", money(g.price()),
                    "depositAmount", yuan(Store.depositFen(g.price()) * e.getValue()), "unitName", g.unit(), "specification", g.model(),
                    "icon", store.img("goods-" + g.skuId()), "itemPromotionIcon", ""));
        }
        return obj("depNo", d.depNo, "depSubNo", d.depNo, "combinePayNumber", d.payNumber, "jumpType", d.status == 20 ? "subList" : "mainDetail",
                "orderStatus", d.status, "statusWord", word(d.status), "unpayWord", "", "payCountDown", countDown(store, d),
                "tipRemind", d.status == -1 ? "定金单已取消" : "", "createdAt", time(d.created), "showDesc", d.status == 10 ? "需付定金：" : "定金：",
                "showAmount", yuan(due), "commodityTypes", String.valueOf(d.items.size()), "goodsQtyTotal", String.valueOf(qty),
                "button", buttons(d), "goodsList", goods, "jsonBuyAgainGoodsList", "", "showCancelDesc", "");
    }

    private static Map<String, Object> goods(Store store, Store.Deposit d, Store.Goods g, int qty, int line) {
        return obj("goodsName", g.name() + " " + g.model(), "buyNum", qty, "currentPrice", money(g.price()), "depNo", d.depNo,
                "depSubNo", d.depNo + "-" + line, "depositAmount", yuan(Store.depositFen(g.price()) * qty), "icon", store.img("goods-" + g.skuId()),
                "skuCode", "SKU" + g.skuId(), "skuId", Integer.parseInt(g.skuId()), "specification", g.model(), "unitName", g.unit(),
                "aIcon", List.of(), "bIcon", List.of(), "itemPromotionIcon", "", "goodsIconBanner", "");
    }

    /** Goods total, deposit (20%) and balance of some goods lines. */
    private static List<Map<String, Object>> amounts(Store store, Map<String, Integer> items) {
        long total = 0, deposit = 0;
        for (Map.Entry<String, Integer> e : items.entrySet()) {
            total += Store.fen(store.sku(e.getKey()).price()) * e.getValue();
            deposit += Store.depositFen(store.sku(e.getKey()).price()) * e.getValue();
        }
        return List.of(obj("key", "商品总额", "value", yuan(total)), obj("key", "定金", "value", yuan(deposit), "colorVal", "#F40F0F"),
                obj("key", "尾款", "value", yuan(total - deposit)));
    }

    private static List<Map<String, Object>> bottom(Store.Deposit d) {
        return List.of(obj("key", "定金单号", "value", d.depNo, "action", "copy"), obj("key", "下单时间", "value", time(d.created), "action", ""));
    }

    /** A deposit's detail; {@code line} > 0 narrows it to that goods line (a sub-deposit). */
    private static Map<String, Object> detail(Store store, Store.Deposit d, int line) {
        List<Map<String, Object>> goods = new ArrayList<>();
        Map<String, Integer> shown = new LinkedHashMap<>();
        int i = 0;
        for (Map.Entry<String, Integer> e : d.items.entrySet()) {
            if (++i != line && line > 0) continue;
            goods.add(goods(store, d, store.sku(e.getKey()), e.getValue(), i));
            shown.put(e.getKey(), e.getValue());
        }
        return obj("depNo", d.depNo, "depSubNo", line > 0 ? d.depNo + "-" + line : "", "combinePayNumber", d.payNumber, "orderStatus", d.status,
                "statusWord", word(d.status), "tipRemind", d.status == -1 ? "定金单已取消，定金将原路退回" : "", "payCountDown", countDown(store, d),
                "showType", "", "jumpType", line <= 0 && d.status == 20 ? "subDetail" : "", "amountInfo", amounts(store, shown),
                "bottomShow", bottom(d), "button", line > 0 ? List.of() : buttons(d), "goodsList", goods, "jsonBuyAgainGoodsList", "");
    }

    /** Splits the chosen goods into those a deposit can hold (in stock) and those it can't; keeps the first under a token. */
    private static Object preCreate(Http.Req r) {
        r.user();
        JsonElement parsed = JsonParser.parseString(r.need("goods"));
        Map<String, Integer> can = new LinkedHashMap<>();
        List<Map<String, Object>> canList = new ArrayList<>(), noList = new ArrayList<>();
        for (JsonElement e : parsed.getAsJsonArray()) {
            String id = e.getAsJsonObject().has("goodsId") ? e.getAsJsonObject().get("goodsId").getAsString() : "";
            Store.Goods g = r.store.sku(id);
            if (g == null && e.getAsJsonObject().has("skuCode")) g = r.store.sku(e.getAsJsonObject().get("skuCode").getAsString().replace("SKU", ""));
            if (g == null) continue;
            int qty = Math.max(1, Integer.parseInt(e.getAsJsonObject().get("count").getAsString().trim()));
            Map<String, Object> bean = obj("goodsId", g.skuId(), "skuCode", "SKU" + g.skuId(), "skuName", g.name() + " " + g.model(),
                    "picture", r.store.img("goods-" + g.skuId()), "price", money(g.price()), "count", String.valueOf(qty), "unitName", g.unit(),
                    "specification", g.model(), "amount", yuan(Store.fen(g.price()) * qty), "isDeposit", "1");
            if (g.stock() > 0) { can.merge(g.skuId(), qty, Integer::sum); canList.add(bean); }
            else { bean.put("noBuyType", "1"); bean.put("tips", "库存不足"); noList.add(bean); }
        }
        if (can.isEmpty() && noList.isEmpty()) throw fail(-1, "请选择定金购商品");
        long total = 0, deposit = 0;
        for (Map.Entry<String, Integer> e : can.entrySet()) {
            total += Store.fen(r.store.sku(e.getKey()).price()) * e.getValue();
            deposit += Store.depositFen(r.store.sku(e.getKey()).price()) * e.getValue();
        }
        String token = r.store.hex(8);
        if (!can.isEmpty()) r.store.depositDrafts.put(token, can);
        return obj("agreementUrl", r.store.base + "deposit_order/agreement", "createToken", can.isEmpty() ? "" : token, "tipToast", "",
                "paymentAmountList", obj("needPay", yuan(deposit), "needPayFreight", "0.00"),
                "canBuyGroup", can.isEmpty() ? null : group("定金购商品", canList, can.values().stream().mapToInt(Integer::intValue).sum(),
                        List.of(obj("labelName", "定金", "labelValue", yuan(deposit), "labelTips", "提交后30分钟内支付", "labelTime", ""),
                                obj("labelName", "尾款", "labelValue", yuan(total - deposit), "labelTips", "商品到货后支付", "labelTime", ""))),
                "noBuyGroup", noList.isEmpty() ? null : group("以下商品暂不可定", noList, noList.size(), List.of()));
    }

    private static Map<String, Object> group(String title, List<Map<String, Object>> goods, int count, List<Map<String, Object>> amounts) {
        return obj("groupTitle", title, "goodsList", goods, "amountList", amounts, "totalCount", String.valueOf(count),
                "totalKindCount", String.valueOf(goods.size()), "noticeTips", "");
    }
}
