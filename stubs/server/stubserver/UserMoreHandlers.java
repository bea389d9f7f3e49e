// Stand-in for the app's server (a local replacement, not the real one): more routes of user/net/ApiServiceUserInfo.kt
// (login password change, registered phone change, device log, account removal, browsing history).
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static stubserver.Http.fail;
import static stubserver.Http.obj;

final class UserMoreHandlers {
    private UserMoreHandlers() {}

    static void register(Http.Routes routes) {
        // both passwords RSA-encrypted; -1010 when the old one is wrong; the new one 8-20 characters
        routes.post("customer-service/external/v2/User/modifyPassword", r -> {
            Store.User u = r.user();
            String old = MainHandlers.decrypt(r.need("oldPassword")), now = MainHandlers.decrypt(r.need("newPassword"));
            if (!old.equals(u.password)) throw fail(-1010, "原密码不正确");
            if (now.length() < 8 || now.length() > 20) throw fail(-1, "密码长度须为8-20位");
            u.password = now;
            return obj();
        });
        // the new registered mobile, with the SMS code sent to it
        routes.post("customer-service/external/user/bindingMobile", r -> {
            Store.User u = r.user();
            String mobile = r.need("mobile");
            if (!mobile.matches("1\\d{10}")) throw fail(-1, "手机号格式不正确");
            if (r.store.byMobile(mobile) != null) throw fail(-1, "该手机号已注册");
            if (!r.store.checkSms(mobile, r.need("captcha"), true)) throw fail(-1, "验证码错误或已过期");
            u.mobile = mobile;
            return obj();
        });
        routes.get("customer-service/external/v2/User/getDeviceLoginLog", r -> {
            Store.User u = r.user();
            return obj("logHtml", "<html><body><p>" + u.userName + " 的登录设备</p><ul><li>Android 本机（当前设备）</li></ul></body></html>");
        });
        routes.post("customer-service/external/my/applyRemoveAccount", r -> {
            Store.User u = r.user();
            if (r.num("accept_agreement", 0) != 1) throw fail(-1, "请先同意注销协议");
            u.removalReason = r.need("reason");
            return obj("tips", "注销申请已提交，将在7个工作日内处理");
        });
        // the goods looked at, as one day's group (the stand-in keeps no times), 'size' a page
        routes.get("goods/v3/browse/list", r -> {
            Store.User u = r.user();
            List<Map<String, Object>> items = new ArrayList<>();
            for (String id : r.store.page(u.browsed, r.num("page", 1), r.num("size", 10))) {
                Store.Goods g = r.store.sku(id);
                if (g != null) items.add(r.store.goodsView(g, u));
            }
            return items.isEmpty() ? List.of() : List.of(obj("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "list", items));
        });
        routes.get("customer-sandbox/External/Browse/clear", r -> { r.user().browsed.clear(); return obj(); });
    }
}
