// Stand-in for the app's server (a local replacement, not the real one): routes of common/net/ApiServiceCoupon.kt.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.function.Predicate;

import static stubserver.Http.obj;

final class CouponHandlers {
    private CouponHandlers() {}

    static void register(Http.Routes routes) {
        // a coupon the user took and has not been told about yet, once each; {} when none (or a guest)
        routes.get("accrued-rebate/external/accrued/rebate/showPopup", r -> popup(r, h -> !h.announced, "优惠券到账提醒", "1"));
        // a coupon running out within 3 days, reminded once each
        routes.get("accrued-rebate/external/accrued/rebate/pushCallback",
                r -> popup(r, h -> !h.reminded && h.expires - System.currentTimeMillis() < 3 * Store.DAY, "优惠券即将过期", "2"));
    }

    private static Map<String, Object> popup(Http.Req r, Predicate<Store.Held> due, String title, String type) {
        Store.User u = r.userOrNull();
        Store.Held h = u == null ? null : u.coupons.stream()
                .filter(x -> !x.used && x.expires > System.currentTimeMillis()).filter(due).findFirst().orElse(null);
        if (h == null) return obj();
        if ("1".equals(type)) h.announced = true;
        else h.reminded = true;
        Store.Coupon c = h.coupon;
        String condition = "0".equals(c.threshold()) ? "无门槛" : "满" + c.threshold() + "元可用";
        return obj("title", title, "titleIcon", r.store.img("coupon-" + c.id().substring(1)), "type", type, "uniqueCode", h.sn + "-" + type,
                "content", obj("name", c.name(), "sn", h.sn, "couponType", c.type(), "discount", c.discount(), "threshold", c.threshold(),
                        "maxDiscount", c.maxDiscount(), "condition", condition, "allInfo", c.name() + "，" + condition,
                        "expire", new SimpleDateFormat("yyyy.MM.dd").format(new Date(h.expires)) + "到期"));
    }
}
