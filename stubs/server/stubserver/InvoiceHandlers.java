// Stand-in for the app's server (a local replacement, not the real one): the invoice routes of
// user/net/ApiServiceInvoice.kt: titles (list, one, save plain/VAT, set default, delete, company-name lookup,
// notice), kept per user in Store.invoiceTitles; applications for invoices (orders open to invoicing, apply
// plain/VAT, records, detail, cancel), kept per user here.
package stubserver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Http.fail;
import static stubserver.Http.obj;

public final class InvoiceHandlers {
    private InvoiceHandlers() {}

    /**
     * An application for one invoice over some done orders, with the title and delivery address as they stood.
     * Status 0 waiting to be invoiced, -1 cancelled (its orders are open to invoicing again).
     */
    public static final class Apply {
        public final String applyNo;
        public final List<String> orderNos;
        public final Store.InvoiceTitle title;
        public final Store.Address address;
        public final int deliveryType;
        public final String remark;
        public final BigDecimal money;
        public final long created = System.currentTimeMillis();
        public int status;

        Apply(String applyNo, List<String> orderNos, Store.InvoiceTitle title, Store.Address address, int deliveryType, String remark, BigDecimal money) {
            this.applyNo = applyNo; this.orderNos = orderNos; this.title = title; this.address = address; this.deliveryType = deliveryType;
            this.remark = remark; this.money = money;
        }
    }

    private static final Map<Store.User, List<Apply>> APPLIES = new IdentityHashMap<>();

    /** The user's applications, oldest first (hold the store's monitor). */
    public static List<Apply> applies(Store.User u) { return APPLIES.computeIfAbsent(u, k -> new ArrayList<>()); }

    private static final String REG = "customer-service/External/invoice/RegularInvoice/", VAT = "customer-service/External/invoice/Vatinvoiceform/";

    static void register(Http.Routes routes) {
        routes.get("bridge/Invoice/getInvoiceNotice", r -> obj("title", "开票须知", "contents", List.of("订单完成后可申请开票", "发票抬头需与付款方一致")));
        routes.get("customer-service/external/v2/Invoice/getInvoice", r -> {
            Store.User u = r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.InvoiceTitle t : r.store.invoiceTitles) if (t.userId().equals(u.id)) out.add(bean(t));
            return obj("topTip", "", "invoice", out);
        });
        routes.get("customer-service/external/v2/Invoice/hasValinvoice", r -> {
            Store.User u = r.user();
            return obj("hasValinvoice", r.store.invoiceTitles.stream().anyMatch(t -> t.userId().equals(u.id) && t.invoiceType() == 2));
        });
        routes.get("customer-service/external/v2/Invoice/getInvoiceNameList", r -> {
            String like = r.p("corpNameLike", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.User u : r.store.users.values())
                if (u.company != null && !like.isEmpty() && u.company.contains(like))
                    out.add(obj("corpName", u.company, "supportFastInvoice", "1", "taxCode", "91" + Math.abs(u.company.hashCode())));
            return out;
        });
        routes.get(REG + "getById", r -> bean(find(r, r.need("id"))));
        routes.get("customer-service/External/invoice/Vatinvoiceform/get", r -> {
            Store.User u = r.user();
            return r.store.invoiceTitles.stream().filter(t -> t.userId().equals(u.id) && t.invoiceType() == 2).findFirst().map(InvoiceHandlers::bean).orElse(null);
        });
        routes.post(REG + "saveV2", r -> save(r, 1));
        routes.post("customer-service/External/invoice/VatInvoiceForm/saveV2", r -> save(r, 2));
        routes.post(REG + "setToDefault", r -> {
            Store.InvoiceTitle t = find(r, r.need("id"));
            boolean def = "1".equals(r.p("isDefault"));
            if (def) clearDefault(r.store.invoiceTitles, t.userId());
            put(r, t, with(t, def));
            return obj();
        });
        routes.post(REG + "delinvoice", r -> { r.store.invoiceTitles.remove(find(r, r.need("id"))); return obj(); });
        routes.post(VAT + "delete", r -> { r.store.invoiceTitles.remove(find(r, r.need("id"))); return obj(); });

        routes.post("bridge/Invoice/getApplicableInvoiceOrderList", r -> {
            Store.User u = r.user();
            int type = r.num("type", 1);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Order o : r.store.orders) {
                if (!open(r.store, u, o) || type(r.store, o) != type) continue;
                List<Map<String, Object>> goods = new ArrayList<>();
                o.items.forEach((s, n) -> goods.add(obj("buyNumber", n, "thumbImg", r.store.img("goods-" + s))));
                String money = Store.money(OrderHandlers.total(r.store, o.items));
                out.add(obj("orderId", o.id, "createTime", o.createTime, "orderNo", o.id, "totalMoney", money, "canApplyMoney", money, "needPayMoney", money,
                        "goodsList", goods));
            }
            return r.store.page(out, r.num("page", 1), r.num("pagesize", 20));
        });
        routes.post("bridge/Invoice/applyRegularInvoice", r -> apply(r, 1));
        routes.post("bridge/Invoice/applyVatInvoice", r -> apply(r, 2));
        routes.post("bridge/Invoice/getInvoiceHistoryList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            Store.User u = r.user();
            for (Apply a : applies(u)) {
                out.add(0, obj("id", a.applyNo, "applyNo", a.applyNo, "userId", u.id, "created", time(a.created), "invoiceType", a.title.invoiceType(),
                        "titleType", a.title.titleType(), "invoiceTitle", a.title.name(), "applyMoney", Store.money(a.money), "status", a.status,
                        "statusText", a.status == 0 ? "待开票" : "已取消"));
            }
            return r.store.page(out, r.num("page", 1), r.num("pagesize", 20));
        });
        routes.get("bridge/Invoice/getInvoiceDetail", r -> {
            Apply a = applied(r, r.need("applyNo"));
            Store.InvoiceTitle t = a.title;
            Store.Address d = a.address;
            return obj("first", List.of(obj("applyMoney", Store.money(a.money), "invoiceType", t.invoiceType(), "titleType", t.titleType(),
                            "invoiceTitle", t.name(), "invoiceNumber", t.taxpayerCode(), "registeredAddress", t.address(), "registeredMobile", t.mobile(),
                            "bankName", t.bankName(), "bankAccount", t.bankAccount(), "createTime", time(a.created))),
                    "second", List.of(obj("deliveryType", a.deliveryType, "contactName", d.name(), "contactMobile", d.mobile(),
                            "area", d.province() + d.city() + d.region(), "addressDetail", d.detail())),
                    "third", List.of(obj("remark", a.remark)));
        });
        routes.post("bridge/Invoice/cancelInvoiceApply", r -> {
            Apply a = applied(r, r.need("applyNo"));
            if (a.status != 0) throw fail(-1, "该申请不能取消");
            a.status = -1;
            return "取消成功";
        });
    }

    /**
     * Applies for one invoice over the orders of orderNoStr (done, the user's, of the page's kind, in no live
     * application), with one of the user's titles of the endpoint's invoice type and one of the invoice addresses.
     */
    private static Object apply(Http.Req r, int invoiceType) {
        Store.User u = r.user();
        Store.InvoiceTitle t = r.store.invoiceTitles.stream().filter(x -> x.userId().equals(u.id) && x.id().equals(r.p("invoiceId", "")))
                .findFirst().orElseThrow(() -> fail(-1, "请选择发票抬头"));
        if (t.invoiceType() != invoiceType) throw fail(-1, invoiceType == 2 ? "请选择增值税专用发票抬头" : "请选择普通发票抬头");
        Store.Address d = r.store.invoiceAddresses.stream().filter(x -> x.userId().equals(u.id) && x.id().equals(r.p("invoiceLocationId", "")))
                .findFirst().orElseThrow(() -> fail(-1, "请选择收票地址"));
        List<String> nos = Arrays.stream(r.p("orderNoStr", "").split(",")).map(String::trim).filter(x -> !x.isEmpty()).distinct().toList();
        if (nos.isEmpty()) throw fail(-1, "请选择开票订单");
        BigDecimal money = BigDecimal.ZERO;
        for (String no : nos) {
            Store.Order o = r.store.orders.stream().filter(x -> x.id.equals(no)).findFirst().orElse(null);
            if (o == null || !open(r.store, u, o) || type(r.store, o) != r.num("type", type(r.store, o))) throw fail(-1, "订单" + no + "不可开票");
            money = money.add(OrderHandlers.total(r.store, o.items));
        }
        int delivery = (int) Double.parseDouble(r.p("deliveryType", "1")); // the form map sends Gson's numbers, "1.0"
        Apply a = new Apply("IA" + (20240001 + APPLIES.values().stream().mapToInt(List::size).sum()), nos, t, d, delivery, r.p("remark", ""), money);
        applies(u).add(a);
        return obj("applyNo", a.applyNo);
    }

    /** Whether the user may apply for an invoice of this order: theirs, done, in no application not cancelled. */
    private static boolean open(Store store, Store.User u, Store.Order o) {
        return o.userId.equals(u.id) && o.status.equals("done") && applies(u).stream().noneMatch(a -> a.status != -1 && a.orderNos.contains(o.id));
    }

    /** 1 for an order of the platform's own shops, 2 for a factory shop's (the order screen's two pages). */
    private static int type(Store store, Store.Order o) {
        return o.items.keySet().stream().anyMatch(s -> store.shop(store.sku(s).storeCode()).factory()) ? 2 : 1;
    }

    private static Apply applied(Http.Req r, String applyNo) {
        return applies(r.user()).stream().filter(a -> a.applyNo.equals(applyNo)).findFirst().orElseThrow(() -> fail(-1, "开票申请不存在"));
    }

    private static String time(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)); }

    /**
     * A new or changed title. The rules: a name; a company title (titleType 2, and every VAT title) needs an
     * 15-20 character taxpayer code of digits and capitals; a VAT title also needs address, phone, bank and account.
     */
    private static Object save(Http.Req r, int invoiceType) {
        Store.User u = r.user();
        String name = r.p("name", "").trim(), code = r.p("taxpayerCode", "").trim();
        int titleType = invoiceType == 2 ? 2 : r.num("titleType", 1);
        if (name.isEmpty()) throw fail(-1, "请填写发票抬头");
        if (titleType != 1 && !code.matches("[0-9A-Z]{15,20}")) throw fail(-1, "请填写正确的纳税人识别号");
        if (invoiceType == 2 && (r.p("address", "").isBlank() || r.p("mobile", "").isBlank() || r.p("bankName", "").isBlank()
                || r.p("bankAccount", "").isBlank())) throw fail(-1, "请完善专票信息");
        boolean def = "1".equals(r.p("isDefault"));
        List<Store.InvoiceTitle> l = r.store.invoiceTitles;
        if (def) clearDefault(l, u.id);
        String id = r.p("id", "");
        Store.InvoiceTitle t = new Store.InvoiceTitle(id.isEmpty() ? "I" + (l.size() + 1) + "-" + u.id : id, u.id, invoiceType, titleType, name,
                code, r.p("address", ""), r.p("mobile", ""), r.p("bankName", ""), r.p("bankAccount", ""), def);
        if (id.isEmpty()) l.add(t); else put(r, find(r, id), t);
        return obj("id", t.id());
    }

    private static Store.InvoiceTitle find(Http.Req r, String id) {
        Store.User u = r.user();
        for (Store.InvoiceTitle t : r.store.invoiceTitles) if (t.id().equals(id) && t.userId().equals(u.id)) return t;
        throw fail(-1, "发票抬头不存在");
    }

    private static void put(Http.Req r, Store.InvoiceTitle old, Store.InvoiceTitle now) {
        r.store.invoiceTitles.set(r.store.invoiceTitles.indexOf(old), now);
    }

    private static Store.InvoiceTitle with(Store.InvoiceTitle t, boolean def) {
        return new Store.InvoiceTitle(t.id(), t.userId(), t.invoiceType(), t.titleType(), t.name(), t.taxpayerCode(), t.address(), t.mobile(),
                t.bankName(), t.bankAccount(), def);
    }

    private static void clearDefault(List<Store.InvoiceTitle> l, String userId) {
        for (int i = 0; i < l.size(); i++) if (l.get(i).userId().equals(userId) && l.get(i).isDefault()) l.set(i, with(l.get(i), false));
    }

    /** As user.entity.UserInvoiceTitleListBean.InvoiceListBean. */
    private static Map<String, Object> bean(Store.InvoiceTitle t) {
        return obj("id", t.id(), "invoiceType", t.invoiceType(), "titleType", t.titleType(), "name", t.name(), "isDefault", t.isDefault() ? 1 : 0,
                "taxpayerCode", t.taxpayerCode(), "address", t.address(), "mobile", t.mobile(), "bankName", t.bankName(),
                "bankAccount", t.bankAccount(), "invoiceStatus", true, "verifyStatus", 2, "statusWord", "审核通过", "tips", "", "limit", 0);
    }
}
