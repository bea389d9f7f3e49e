// Stand-in for the app's server (a local replacement, not the real one): routes of the shop's older api (shop/http/NetData.java).
package stubserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Http.fail;
import static stubserver.Http.obj;

/**
 * The shop's sign-in: log-in by mobile and password (a signed gateway call, the password plain; the auth server's time and
 * tokens are ShopStartHandlers'), SMS codes sent after the picture code shown for the device (code_type 1 register, 2 bind
 * a mobile: a new number; 3 reset password: a registered one), register and password reset. The shop's user token is a
 * Store token, so the program can convert it (MainHandlers' conversionToken).
 */
public final class ShopUserHandlers {
    private ShopUserHandlers() {}

    /** The shop's customer type of a user id ("4" a supply-chain shop, "2" a plain customer). */
    static final Map<String, String> TYPES = new HashMap<>();

    static void register(Http.Routes routes) {
        routes.post("api-service/v0.2/new_login", r -> {
            ShopStartHandlers.signed(r);
            Store.User u = r.store.byMobile(r.need("mobile"));
            if (u == null || u.password == null || !u.password.equals(r.need("password"))) throw fail(-1002, "账号或密码错误");
            return obj("token_info", ShopStartHandlers.tokenInfo(r.store, u), "user_info", user(r, u, r.store.issueToken(u)));
        });

        // the picture code shown for a device (the path's last part), needed before an SMS code is sent
        routes.get("v0.2/captcha/*", r -> {
            String code = r.store.newCaptcha(device(r.path.substring("v0.2/captcha/".length())));
            return new Http.Raw(200, "image/png", Http.png(120, 48, 0x3050A0, code), null);
        });
        routes.post("v0.2/msg", r -> {
            String mobile = r.need("mobile"), device = device(r.p("device", ""));
            boolean registered = r.store.byMobile(mobile) != null;
            if ("3".equals(r.p("code_type")) && !registered) throw fail(-1, "该手机号未注册");
            if (!"3".equals(r.p("code_type")) && registered) throw fail(-1, "该手机号已注册");
            r.store.checkCaptcha(device, r.p("bg_code", ""));
            try {
                r.store.sendSms(mobile, device);
            } finally {
                r.store.captchas.remove(device); // a picture code serves one send
            }
            return "验证码已发送至" + Store.mask(mobile);
        });
        routes.post("v0.2/checkMsg", r -> {
            if (!r.store.checkSms(r.need("mobile"), r.need("code"), false)) throw fail(-1, "验证码错误或已过期");
            return "验证通过";
        });
        routes.post("v0.2/findPassword", r -> {
            Store.User u = r.store.byMobile(r.need("mobile"));
            if (u == null) throw fail(-1, "该手机号未注册");
            String password = password(r);
            if (!r.store.checkSms(u.mobile, r.need("code"), true)) throw fail(-1, "验证码错误或已过期");
            u.password = password;
            return user(r, u, null);
        });
        // is_b 1: a supply-chain shop applies (name and address of the shop; waits for review), 0: a plain customer
        routes.post("v0.2/user/register", r -> {
            String mobile = r.need("mobile");
            if (r.store.byMobile(mobile) != null) throw fail(-1, "该手机号已注册，请直接登录");
            boolean shop = "1".equals(r.p("is_b"));
            String password = password(r), name = shop ? r.need("store_name") : "", address = shop ? r.need("address") : "";
            if (!r.store.checkSms(mobile, r.need("code"), true)) throw fail(-1, "验证码错误或已过期");
            Store.User u = r.store.user(mobile, mobile, password, "", name, shop ? "1" : "2");
            TYPES.put(u.id, shop ? "4" : "2");
            if (shop) r.store.addresses.add(new Store.Address(String.valueOf(r.store.addresses.size() + 1), u.id, "", mobile, r.p("province_code", ""),
                    r.p("city_code", ""), r.p("region_code", ""), address, true));
            return user(r, u, r.store.issueToken(u));
        });
        // the details' nickname (the user's true name)
        routes.post("v0.2/user/update_mname", r -> {
            ShopStartHandlers.signedIn(r).trueName = r.need("mname_true");
            return List.of();
        });
    }

    /** The code shown for a device, or null (for tests and local tooling: the shop's picture loader reaches no server here). */
    public static String pictureCode(Store store, String device) {
        synchronized (store) {
            Store.Captcha c = store.captchas.get(device(device));
            return c == null ? null : c.code;
        }
    }

    static String device(String id) { return "shop-device:" + id; }

    static String password(Http.Req r) {
        String p = r.need("password");
        if (p.length() < 6 || p.length() > 20) throw fail(-1, "密码长度为6-20位");
        return p;
    }

    /** A user as the shop's model.User reads it. */
    static Map<String, Object> user(Http.Req r, Store.User u, String token) {
        return obj("id", u.id, "token", token, "mobile", u.mobile, "mobile_part", Store.mask(u.mobile), "mname", u.userName,
                "mname_true", u.trueName, "customer_type", TYPES.getOrDefault(u.id, "2"), "is_lock", "0", "pic", r.store.img("avatar-" + u.id),
                "money", Store.money(u.money), "point", String.valueOf(u.points));
    }
}
