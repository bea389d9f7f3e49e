// Stand-in for the app's server (a local replacement, not the real one): files of common/net/ApiServiceConfig.kt (@Url downloads).
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.Http.obj;

/** The remote config files the app downloads from app_v3/android/ (plain JSON files, no envelope). */
final class ConfigHandlers {
    private ConfigHandlers() {}

    /** configARouterAA.json: short route names of in-app links to ARouter paths. */
    static final String[] ROUTER = {"product", "/goods/GoodsDetailsActivity", "search", "/search/SearchGoodsActivity", "search_text", "/search/SearchGoodsActivity",
            "cart", "/cart/CartActivity",
            "category", "/activity/MainCateActivity", "coupon", "/coupon/CouponCenterActivity", "mycoupon", "/coupon/CouponHistoryRecordActivity",
            "orderlist", "/order/OrderListActivity", "orderdetail", "/order/OrderListDetailActivity", "login", "/main/LoginActivity",
            "messageCenter", "/message/MessageCenterActivity", "brandlist", "/brand/BrandListActivity", "brand", "/brand/BrandStoreHomeActivity",
            "balance", "/user/UserMyBalanceActivity", "help_center", "/user/HelpArticleListActivity", "customer_feedback_list", "/user/FeedBackActivity",
            "bindAccount", "/main/MainBindAccountActivity", "usual_buy", "/search/SearchOftenBuyActivity", "afterSales", "/order/ServiceListActivity",
            "elvatroLiveList", "/live/LiveListActivity", "elvatroLive", "/live/LiveDetailActivity", "winningRecord", "/user/UserWinningRecordActivity",
            "virtual_money", "/user/UserMyVirtualMoneyActivity", "login_password_setting", "/user/UserLoginPassWordSettingActivity",
            "authentication_ways", "/user/UserAuthenticationWaysActivity", "authentication", "/user/UserAuthenticationActivity",
            "authentication_type", "/user/UserAuthenticationTypeActivity", "authentication_information", "/user/UserAuthenticationInformationActivity",
            "payment_password", "/user/UserPaymentPasswordActivity", "biological_payment", "/user/UserBiologicalPaymentActivity",
            "no_secret", "/user/UserNoSecretActivity", "payment_password_setting", "/user/UserPaymentPasswordSettingActivity",
            "forgot_payment_password", "/user/UserForgotPaymentPasswordActivity"};
    /** configText.json: texts and switches the app reads by key. */
    static final String[] TEXT = {"blacklist_android", "ShoppingCartActivity,PaySelectWayActivity,NotarizeOrderActivity", "couponNum", "10",
            "feedBackType", "功能异常,商品问题,物流配送,其他建议", "contactBrandStoreText", "联系品牌商，获取专属报价", "contactBrandStoreJumpUrl", "",
            "aftersales_rules", "签收后7天内可申请退换货，商品需保持完好。", "aftersales_rules_r8", "", "virtualMoneyBrand", "", "virtualMoneyText", "",
            "userIdArray", "", "interfaceAddress", "", "interfaceCostTime", "", "CostTime", ""};
    /** configCollect.json: analytics page codes by screen class. */
    static final String[] COLLECT = {"MainOuterActivity", "home", "GoodsDetailsActivity", "goods_detail", "SearchGoodsActivity", "search_result",
            "LoginActivity", "login", "CartActivity", "cart", "OrderListActivity", "order_list"};

    static void register(Http.Routes routes) {
        routes.get("app_v3/android/*", r -> {
            Object file = switch (r.path.substring(r.path.lastIndexOf('/') + 1)) {
                case "configARouterAA.json" -> records(ROUTER, "path");
                case "configText.json" -> records(Stream.concat(Arrays.stream(TEXT), // showFactory: the category tab's 找工厂, while a shop is a factory
                        Stream.of("showFactory", r.store.shops.stream().anyMatch(Store.Shop::factory) ? "1" : "0")).toArray(String[]::new), "value");
                case "configCollect.json" -> records(COLLECT, "value");
                case "configImage.json" -> records(new String[]{"login_logo", r.store.img("logo-1"), "empty_cart", r.store.img("empty-2")}, "url");
                case "configAPI.json" -> {
                    List<Map<String, Object>> apis = new ArrayList<>(); // one record per route this server answers
                    for (String key : routes.table.keySet()) {
                        String path = key.substring(key.indexOf(' ') + 1);
                        apis.add(obj("key", path, "path", path, "module", path.split("/")[0], "author", "stub", "encryption", "0", "cache", "0"));
                    }
                    yield obj("record", apis);
                }
                default -> null;
            };
            if (file == null) return new Http.Raw(404, "text/plain;charset=UTF-8", ("no config file /" + r.path).getBytes(UTF_8), null);
            return new Http.Raw(200, "application/json;charset=UTF-8", StubServer.GSON.toJson(file).getBytes(UTF_8), null);
        });
        // the sample videos (TxPlayerHelper.downloadVideo): a bare MP4 header (an ftyp box) made here
        routes.get("vod/sample/*", r -> {
            if (!r.path.endsWith(".mp4")) return new Http.Raw(404, "text/plain;charset=UTF-8", ("no video /" + r.path).getBytes(UTF_8), null);
            java.nio.ByteBuffer box = java.nio.ByteBuffer.allocate(24).putInt(24).put("ftypisom".getBytes(UTF_8)).putInt(0x200).put("isommp41".getBytes(UTF_8));
            return new Http.Raw(200, "video/mp4", box.array(), null);
        });
    }

    private static Map<String, Object> records(String[] pairs, String valueName) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < pairs.length; i += 2) list.add(obj("key", pairs[i], valueName, pairs[i + 1]));
        return obj("record", list);
    }
}
