// Stand-in for the app's server (a local replacement, not the real one): the invoice-title routes of
// user/net/ApiServiceInvoice.kt (list, one, save plain/VAT, set default, delete, company-name lookup,
// notice), titles kept per user in Store.invoiceTitles.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Http.fail;
import static stubserver.Http.obj;

final class InvoiceHandlers {
    private InvoiceHandlers() {}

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
    }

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
