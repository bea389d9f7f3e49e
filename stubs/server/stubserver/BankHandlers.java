// Stand-in for the app's server (a local replacement, not the real one): routes of user/net/ApiServiceBank.kt
// (the bank cards signed for paying, and cancelling one by its unlink parameter, the card's tail number).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Http.obj;

final class BankHandlers {
    private BankHandlers() {}

    static void register(Http.Routes routes) {
        routes.get("pay-gateway/bankcard/sign/card-list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String tail : r.user().bankCards)
                out.add(obj("bankShowName", "示例银行", "cardBgImg", r.store.img("card-bg"), "cardIcon", r.store.img("card-icon"),
                        "cardShowName", "示例银行储蓄卡(" + tail + ")", "cardTailNo", tail, "unlinkParam", tail));
            return out;
        });
        routes.post("pay-gateway/bankcard/sign/card-cancel", r -> { r.user().bankCards.remove(r.need("unlinkParam")); return obj(); });
    }
}
