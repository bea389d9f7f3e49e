// Stand-in for the app's server (a local replacement, not the real one): routes of the user centre's tools:
// user/net/ApiServiceCommonTools.kt (the lottery prizes won) and the brand tasks' gold coins of user/net/ApiServiceAsset.kt
// (their total; the coins are the user's points, as AssetHandlers answers their arrivals); the message groups' push
// switches of user/net/ApiServiceUserInfo.kt.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Http.obj;

public final class UserToolsHandlers {
    private UserToolsHandlers() {}

    /** A lottery prize won: when ("yyyy-MM-dd HH:mm:ss"), what, and its worth. */
    public record Win(String at, String prize, String value) {}

    /** By user id, newest first (guarded by the store's lock, as every request is): the prizes won in lotteries. */
    public static final Map<String, List<Win>> WINS = new HashMap<>(Map.of("10001", new ArrayList<>(List.of(
            new Win("2026-12-08 20:15:00", "五金专场抽好礼 二等奖", "角磨机一台"),
            new Win("2026-11-20 19:30:00", "电动工具节 幸运奖", "10元优惠券")))));

    static void register(Http.Routes routes) {
        // one page of the prizes (pageSize of them, newest first), grouped by the month they were won in
        routes.get("gwent-service/external/lottery/lottery/userLotteryRecordHistory", r -> {
            List<Win> wins = WINS.getOrDefault(r.user().id, List.of());
            int size = Math.max(1, r.num("pageSize", 10)), from = Math.min(wins.size(), (Math.max(1, r.num("page", 1)) - 1) * size);
            Map<String, List<Map<String, Object>>> months = new LinkedHashMap<>();
            for (Win w : wins.subList(from, Math.min(wins.size(), from + size))) {
                months.computeIfAbsent(w.at().substring(0, 7), m -> new ArrayList<>()).add(obj("created_at", w.at(), "hit_image", "",
                        "image_url", r.store.img("prize"), "prize_name", w.prize(), "prize_value", w.value()));
            }
            return obj("content", months.entrySet().stream().map(e -> obj("time", e.getKey(), "data", e.getValue())).toList(),
                    "tips", "你共中奖" + wins.size() + "次");
        });
        // the gold coins a brand task (taskId) brought: all of the user's, as their arrivals are answered
        routes.get("app-gateway/app/account/getGoldFlowAmount", r -> String.valueOf(r.user().points));
        // a message group's push notifications on (switchStatus 1) or off, as the group list then shows them
        routes.post("bs-msg/msg/app/push/status", r -> {
            Set<String> off = r.user().pushOff;
            String group = r.need("groupCode");
            if ("1".equals(r.need("switchStatus"))) off.remove(group); else off.add(group);
            return obj();
        });
    }
}
