// Stand-in for the app's server (a local replacement, not the real one): the shipping/invoice address
// routes of user/net/ApiServiceUserInfo.kt (list, one, add, edit, delete, set default), kept per user
// in Store.addresses (isInvoiceAddress=0) or Store.invoiceAddresses (1).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Http.fail;
import static stubserver.Http.obj;

final class UserAddressHandlers {
    private UserAddressHandlers() {}

    private static final String BASE = "customer-service/External/Address/address/";

    static void register(Http.Routes routes) {
        routes.get(BASE + "getList", r -> {
            Store.User u = r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Address a : list(r)) if (a.userId().equals(u.id)) out.add(bean(a));
            return out;
        });
        routes.get(BASE + "get", r -> bean(find(r, r.need("id"))));
        routes.post(BASE + "addAddress", r -> {
            Store.User u = r.user();
            check(r);
            List<Store.Address> l = list(r);
            boolean first = l.stream().noneMatch(a -> a.userId().equals(u.id));
            Store.Address a = new Store.Address(String.valueOf(r.store.addresses.size() + r.store.invoiceAddresses.size() + 1), u.id,
                    r.need("receiver"), r.need("phone"), name(r.p("provinceCode")), name(r.p("cityCode")), name(r.p("regionCode")),
                    r.need("address"), first || "2".equals(r.p("type")));
            if (a.isDefault()) clearDefault(l, u.id);
            l.add(a);
            return obj("id", a.id());
        });
        routes.post(BASE + "editAddress", r -> {
            Store.Address old = find(r, r.need("id"));
            check(r);
            List<Store.Address> l = list(r);
            int at = l.indexOf(old);
            boolean def = "2".equals(r.p("type"));
            if (def) clearDefault(l, old.userId());
            l.set(at, new Store.Address(old.id(), old.userId(), r.need("receiver"), r.need("phone"),
                    r.p("provinceCode", "").isEmpty() ? old.province() : name(r.p("provinceCode")),
                    r.p("cityCode", "").isEmpty() ? old.city() : name(r.p("cityCode")),
                    r.p("regionCode", "").isEmpty() ? old.region() : name(r.p("regionCode")), r.need("address"), def));
            return obj();
        });
        routes.post(BASE + "delAddress", r -> { list(r).remove(find(r, r.need("id"))); return obj(); });
        routes.post(BASE + "setDefaultAddress", r -> {
            Store.Address a = find(r, r.need("id"));
            List<Store.Address> l = r.store.addresses.contains(a) ? r.store.addresses : r.store.invoiceAddresses;
            int at = l.indexOf(a);
            boolean def = "2".equals(r.p("type"));
            if (def) clearDefault(l, a.userId());
            l.set(at, new Store.Address(a.id(), a.userId(), a.name(), a.mobile(), a.province(), a.city(), a.region(), a.detail(), def));
            return obj();
        });
    }

    /** The fields the address form requires: a receiver, an 11-digit mobile starting with 1, the detail. */
    private static void check(Http.Req r) {
        if (r.p("receiver", "").isBlank()) throw fail(-1, "请填写收货人");
        if (!r.p("phone", "").matches("1\\d{10}")) throw fail(-1, "请输入正确的手机号");
        if (r.p("address", "").isBlank()) throw fail(-1, "请填写详细地址");
    }

    private static List<Store.Address> list(Http.Req r) {
        return "1".equals(r.p("isInvoiceAddress")) ? r.store.invoiceAddresses : r.store.addresses;
    }

    /** One of the caller's addresses, in either list. */
    private static Store.Address find(Http.Req r, String id) {
        Store.User u = r.user();
        for (List<Store.Address> l : List.of(r.store.addresses, r.store.invoiceAddresses))
            for (Store.Address a : l) if (a.id().equals(id) && a.userId().equals(u.id)) return a;
        throw fail(-1, "地址不存在");
    }

    private static void clearDefault(List<Store.Address> l, String userId) {
        for (int i = 0; i < l.size(); i++) {
            Store.Address a = l.get(i);
            if (a.userId().equals(userId) && a.isDefault())
                l.set(i, new Store.Address(a.id(), a.userId(), a.name(), a.mobile(), a.province(), a.city(), a.region(), a.detail(), false));
        }
    }

    /** As user.entity.UserShippingAddressBean: type 2 default, 1 not. */
    private static Map<String, Object> bean(Store.Address a) {
        String p = code(a.province(), 0), c = code(a.city(), 1), g = code(a.region(), 2);
        return obj("id", a.id(), "receiver", a.name(), "phone", a.mobile(), "hidePhone", Store.mask(a.mobile()), "telephone", "",
                "provinceCode", p, "cityCode", c, "regionCode", g, "townCode", "0", "postCode", "", "address", a.detail(),
                "addressPrefix", a.province() + a.city() + a.region(), "type", a.isDefault() ? 2 : 1, "isStore", 0, "lat", "", "lng", "");
    }

    static String name(String code) {
        for (int i = 0; i < RgmapHandlers.AREAS.length; i += 2) if (RgmapHandlers.AREAS[i].equals(code)) return RgmapHandlers.AREAS[i + 1];
        return code == null ? "" : code;
    }

    /** The code of an area name at a level (0 province, 1 city, 2 region), "" when unknown. */
    private static String code(String name, int level) {
        for (int i = 0; i < RgmapHandlers.AREAS.length; i += 2) {
            String c = RgmapHandlers.AREAS[i];
            int l = c.length() == 9 ? 3 : c.endsWith("0000") ? 0 : c.endsWith("00") ? 1 : 2;
            if (l == level && RgmapHandlers.AREAS[i + 1].equals(name)) return c;
        }
        return "";
    }
}
