// Stand-in for the app's server (a local replacement, not the real one): routes of user/net/ApiServiceAsset.kt
// (the balance and its fund flow: one top-up that made the user's balance).
package stubserver;

import java.util.List;
import java.util.Map;

import static stubserver.Http.obj;

final class AssetHandlers {
    private AssetHandlers() {}

    private static Map<String, Object> topUp(Store.User u) {
        String m = u.money.setScale(2).toPlainString();
        return obj("fundFlowNo", "F" + u.id, "tradeTypeName", "充值", "tradeTime", "2026-12-01 10:00:00", "showTradeAmount", "+" + m,
                "showBalanceAfterTrade", m, "fundDirection", "1", "bizOrderNo", "R" + u.id, "showType", "1", "bizTypeDesc", "余额充值");
    }

    static void register(Http.Routes routes) {
        routes.get("pay-gateway/account/get-account-info", r -> obj("showAvailableBalance", r.user().money.setScale(2).toPlainString()));
        // the flow, newest first, one page of it (pageNo in the JSON body)
        routes.post("pay-gateway/account/get-account-fund-flow", r -> {
            Store.User u = r.user();
            return obj("records", r.num("pageNo", 1) == 1 && u.money.signum() > 0 ? List.of(topUp(u)) : List.of());
        });
        routes.get("pay-gateway/account/get-account-fund-flow-info", r -> topUp(r.user()));
        // the flow grouped by month (type 1: all; month narrows nothing here)
        routes.get("iss/external/v2/user/rechargeDetailsList", r -> {
            Store.User u = r.user();
            return obj("month", "2026-12", "list", u.money.signum() > 0 ? List.of(obj("key", "2026-12", "value", List.of(obj(
                    "createTime", "2026-12-01 10:00:00", "id", "F" + u.id)))) : List.of());
        });
    }
}
