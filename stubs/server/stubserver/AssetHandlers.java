// Stand-in for the app's server (a local replacement, not the real one): routes of user/net/ApiServiceAsset.kt
// (the balance and its fund flow: one top-up that made the user's balance; an order's goods; the gold coins, which are the
// user's points, with one arrival that made them).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Http.fail;
import static stubserver.Http.obj;

final class AssetHandlers {
    private AssetHandlers() {}

    private static Map<String, Object> topUp(Store.User u) {
        String m = u.money.setScale(2).toPlainString();
        return obj("fundFlowNo", "F" + u.id, "tradeTypeName", "充值", "tradeTime", "2026-12-01 10:00:00", "showTradeAmount", m,
                "showBalanceAfterTrade", m, "fundDirection", "IN", "tradeType", "RECHARGE", "bizOrderNo", "R" + u.id, "showType", "1",
                "bizTypeDesc", "余额充值", "remark", "银行转账充值");
    }

    static void register(Http.Routes routes) {
        routes.get("pay-gateway/account/get-account-info", r -> obj("showAvailableBalance", r.user().money.setScale(2).toPlainString()));
        // the flow, newest first, one page of it (pageNo in the JSON body)
        routes.post("pay-gateway/account/get-account-fund-flow", r -> {
            Store.User u = r.user();
            return obj("records", r.num("pageNo", 1) == 1 && u.money.signum() > 0 ? List.of(topUp(u)) : List.of());
        });
        routes.get("pay-gateway/account/get-account-fund-flow-info", r -> {
            Store.User u = r.user();
            if (u.money.signum() <= 0 || !("F" + u.id).equals(r.need("fundFlowNo"))) throw fail(-1, "账单不存在");
            return topUp(u);
        });
        // the flow grouped by month (type 1: all; month narrows nothing here)
        routes.get("iss/external/v2/user/rechargeDetailsList", r -> {
            Store.User u = r.user();
            return obj("month", "2026-12", "list", u.money.signum() > 0 ? List.of(obj("key", "2026-12", "value", List.of(obj(
                    "createTime", "2026-12-01 10:00:00", "id", "F" + u.id, "action", "余额充值", "payMoney", u.money.setScale(2).toPlainString(),
                    "payStatus", 3, "payStatusName", "充值成功")))) : List.of());
        });
        routes.get("iss/external/v2/user/getRechargeDetails", r -> {
            Store.User u = r.user();
            if (u.money.signum() <= 0 || !("F" + u.id).equals(r.need("id"))) throw fail(-1, "充值记录不存在");
            return obj("id", "F" + u.id, "payMoney", u.money.setScale(2).toPlainString(), "payStatus", 3, "payStatusName", "充值成功",
                    "action", "余额充值", "createTime", "2026-12-01 10:00:00", "remarks", "银行转账充值", "payMan", u.trueName,
                    "bankName", "中国工商银行", "bankAmount", "尾号" + String.format("%04d", Long.parseLong(u.id) % 10000));
        });
        // an offline top-up: the platform's account it is paid into, under the user's own collection number, and no time limit
        routes.get("meta-pay/rest/v1.0/pre-pay/app/account-info", r -> {
            Store.User u = r.user();
            return obj("tips", "请以" + u.company + "的名义转账，到账后计入余额", "noticeUrl", r.store.base + "h5/recharge-notice", "accountInfo", obj(
                    "merchantId", "M" + u.id, "inMerchantId", "IM" + u.id, "uniqueMerchantId", "9558" + String.format("%012d", Long.parseLong(u.id)),
                    "createdTime", "2026-12-01 10:00:00", "bankAccountName", "示例商城科技有限公司", "bankName", "中国工商银行",
                    "provinceName", "北京市", "branchBankName", "中国工商银行北京分行营业部"));
        });
        routes.get("iss/user/getRechargeTimeLimit", r -> { r.user(); return obj("limitStyle", ""); });
        // the notice the top-up screen shows under the account (noticeUrl above)
        routes.get("h5/recharge-notice", r -> new Http.Raw(200, "text/html;charset=UTF-8",
                "<html><body><h3>线下充值须知</h3></body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8), null));
        // the goods of one of the user's orders (by its number), shown under a bill
        routes.get("rot/Order/getOrderGoodsInfo", r -> {
            Store.User u = r.user();
            Store.Order o = r.store.orders.stream().filter(x -> x.userId.equals(u.id) && x.id.equals(r.p("relatedNo"))).findFirst()
                    .orElseThrow(() -> fail(-1, "订单不存在"));
            List<Map<String, Object>> goods = new ArrayList<>();
            o.items.keySet().forEach(s -> goods.add(obj("skuId", s, "goodsPicture", r.store.img("goods-" + s))));
            return obj("relatedNo", o.id, "goodsInfo", goods);
        });
        // gold coins: the points, and none on the way
        routes.get("bridge/Coin/getBalance", r -> obj("balance", String.valueOf(r.user().points), "transit", "0"));
        routes.get("app-gateway/app/account/accountGoldFlow", r -> {
            Store.User u = r.user();
            return r.num("page", 1) == 1 && u.points > 0 ? List.of(obj("title", "积分到账", "related", "", "time", "2026-12-01 10:00:00",
                    "value", String.valueOf(u.points), "remark", "会员积分", "isAdd", 1, "relateNo", "", "actTitle", "")) : List.of();
        });
        routes.get("app-gateway/app/account/getTransitRecord", r -> { r.user(); return List.of(); });
    }
}
