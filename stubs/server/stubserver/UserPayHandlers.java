// Stand-in for the app's server (a local replacement, not the real one): routes of user/net/ApiServiceUserInfo.kt for the
// password screens of the user centre (how a login password is to be set, a mobile proved by its SMS code, the new password).
package stubserver;

import java.util.HashMap;
import java.util.Map;

import static stubserver.Http.fail;
import static stubserver.Http.obj;

public final class UserPayHandlers {
    private UserPayHandlers() {}

    /**
     * Tokens handed out for a mobile proved by its SMS code, token to mobile (guarded by the store's lock, as every
     * request is): what setting a login password by that proof (modifyPwdByAuthToken) is to check and use up.
     */
    public static final Map<String, String> MOBILE_AUTH = new HashMap<>();

    static void register(Http.Routes routes) {
        // "set": the account has no login password yet; "modify": it has one, to be changed or found again
        routes.get("customer-service/external/v2/User/getPwdWaySet", r -> {
            Store.User u = r.user();
            return obj("waySet", u.password == null || u.password.isEmpty() ? "set" : "modify");
        });
        // the code last sent to a registered mobile, used up, proves that mobile
        routes.post("customer-service/external/v2/user/mobileCaptchaAuth", r -> {
            String mobile = r.need("mobile");
            if (r.store.byMobile(mobile) == null) throw fail(-109, "该手机号未注册");
            if (!r.store.checkSms(mobile, r.need("captcha"), true)) throw fail(-1, "短信验证码错误或已过期");
            String token = r.store.hex(16);
            MOBILE_AUTH.put(token, mobile);
            return obj("mobileAuthToken", token);
        });
        // a login password set by that proof: the token must be the mobile's, and is used up
        routes.post("customer-service/external/v2/user/modifyPwdByAuthToken", r -> {
            String mobile = r.need("mobile");
            if (!mobile.equals(MOBILE_AUTH.remove(r.need("mobileAuthToken")))) throw fail(-1, "验证已失效，请重新验证手机号");
            r.store.byMobile(mobile).password = MainHandlers.decrypt(r.need("password"));
            return obj();
        });
        // the signed-in user's login password, once identity was checked by the SMS code to the registered phone
        routes.post("customer-service/external/v2/User/forgetModifyPassword", r -> {
            r.user().password = MainHandlers.decrypt(r.need("password"));
            return obj();
        });
    }

    /** The code a picture of createImgCaptcha shows, or null (for tests and local tooling: nothing reads the picture here). */
    public static String pictureCode(Store store, String uuid) {
        synchronized (store) {
            Store.Captcha c = store.captchas.get(uuid);
            return c == null ? null : c.code;
        }
    }

    /** Records {@code times} codes sent to a mobile earlier this hour, two minutes apart (for tests: from the 4th a picture is asked for). */
    public static void sentEarlier(Store store, String mobile, int times) {
        synchronized (store) {
            Store.Sms s = store.sms.computeIfAbsent(mobile, k -> new Store.Sms());
            long now = System.currentTimeMillis();
            for (int i = times; i > 0; i--) s.sent.add(now - i * 120_000L);
        }
    }
}
