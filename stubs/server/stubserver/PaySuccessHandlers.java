// Stand-in for the app's server (a local replacement, not the real one): routes of pay/net/ApiServicePaySuccessWay.kt.
package stubserver;

import java.util.List;

import static stubserver.Http.fail;
import static stubserver.Http.obj;
import static stubserver.Store.link;

final class PaySuccessHandlers {
    private PaySuccessHandlers() {}

    static void register(Http.Routes routes) {
        // the state of a bill, polled by the wait page: completionStatus 3 paid, 1 not yet (poll again every 3 s, 5 times)
        routes.post("os/v2/pay/getPayedResult", r -> {
            Store.Payment p = r.store.payments.get(r.need("combinePayNumber"));
            if (p == null || !p.userId.equals(r.user().id)) throw fail(-1, "支付单不存在");
            return obj("banners", List.of(), "interval", 3, "times", 5, "orderMainNo", p.orderNo, "payedMoney", p.paid ? Store.yuan(p.amount) : "0.00",
                    "payResult", p.paid, "payType", p.payType, "sourceType", p.sourceType, "completionStatus", p.paid ? 3 : 1);
        });
        // the brand whose signing rebate a paid order counts towards: the brand of its first goods; {} otherwise
        routes.get("accrued-rebate-query/order/hit/sign/brand", r -> {
            Store.User u = r.user();
            Store.Order o = r.store.orders.stream().filter(x -> x.id.equals(r.need("mainOrderNo")) && x.userId.equals(u.id)).findFirst().orElse(null);
            if (o == null || o.status.equals("payment") || o.items.isEmpty()) return obj();
            Store.Brand b = r.store.brand(r.store.sku(o.items.keySet().iterator().next()).brandId());
            return obj("showName", b.name(), "brandLogo", r.store.img("brand-" + b.id()), "jumpUrl", link("/brand/BrandDetailActivity", "brandId", b.id()),
                    "content", "本单已计入<font color='#F40F0F'>" + b.name() + "</font>品牌签约返利");
        });
    }
}
