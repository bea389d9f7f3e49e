// Stand-in for the app's server (a local replacement, not the real one): routes of common/net/ApiServiceUser.kt.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Http.fail;
import static stubserver.Http.obj;

final class UserHandlers {
    private UserHandlers() {}

    static void register(Http.Routes routes) {
        // a member's base record by id (query), as a JSON text
        routes.post("/customer-service/internal/member/baseById", r -> {
            Store.User u = r.store.users.get(r.need("id"));
            if (u == null) throw fail(-1, "会员不存在");
            return StubServer.GSON.toJson(obj("userId", u.id, "userName", u.userName, "maskMobile", Store.mask(u.mobile),
                    "trueName", u.trueName, "store", u.company, "accountStatus", u.status));
        });
        // the home banners as common.model.Banner; an id narrows to that banner
        routes.post("banner/json", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            boolean known = r.store.banners.stream().anyMatch(b -> b.id().equals(r.p("id")));
            for (Store.Banner b : r.store.banners) {
                if (known && !b.id().equals(r.p("id"))) continue;
                int n = Integer.parseInt(b.id());
                out.add(obj("dbid", n, "id", n, "desc", b.title(), "title", b.title(), "imagePath", r.store.img("banner-" + b.id()),
                        "isVisible", 1, "order", n, "type", 0, "url", b.target()));
            }
            return out;
        });
    }
}
