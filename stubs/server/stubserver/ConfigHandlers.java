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
            "userIdArray", "", "interfaceAddress", "", "interfaceCostTime", "", "CostTime", "",
            // the notices, dialogs and hints the screens read, as shown (plain text; payNoMessage's lines end in \n)
            "UploadPaymentText1", "1. 我们已向您填写的对公账户打入一笔1元以下的随机金额，请查收后填写收到的金额。",
            "UploadPaymentText2", "2. 打款最多可申请3次，金额填写错误需重新认证。",
            "applyServicePayAlertText", "该订单尚有未支付的款项，请完成支付后再申请售后。", "applyServicePayFailText", "暂时无法查看详情，请稍后在订单列表中查看。",
            "authenticationResultText", "我们将向您的对公账户打款，到账后请填写收到的打款金额完成认证。",
            "authenticationResultText2", "您的认证资料已提交，我们将在1-3个工作日内完成审核。", "couponNoticeText", "已为您开启提醒，开抢前将通知您。",
            "depositCancelReasonText", "定单取消后将无法恢复，确定要取消吗？", "inventoryAlertText", "详单可在线查看，也可发送至您的邮箱。",
            "invoiceAlertText", "已审核通过的发票抬头不可修改或删除，如需变更请联系客服。", "logisticsRedarkText", "请填写您指定的物流公司及其联系电话、提货地址。",
            "noSecretText", "开启免密支付后，单笔金额不超过免密额度时无需输入支付密码。", "notarizeOrderAlertText", "订单信息已发生变化，请返回重新确认后提交。",
            "orderButtonStatus1", "订单取消后将无法恢复，确定要取消吗？", "orderButtonStatus5", "请确认您已收到全部商品，确认收货后不可撤销。",
            "orderButtonStatus10", "申请自提后需到指定自提点提货，确定申请自提吗？", "orderButtonStatus11", "自提申请正在审核中，请耐心等待。",
            "orderButtonStatus20", "该订单已进入备货，暂不能取消，如需帮助请联系客服。", "orderButtonStatus21", "订单已支付，取消后款项将原路退回，确定要取消吗？",
            "orderCancelReasonText", "请选择取消订单的原因，订单取消后将无法恢复。", "orderTip", "如对订单有疑问，请联系客服。",
            "payCardRule", "请添加本人名下的储蓄卡，预留手机号需与银行一致。",
            "payNoMessage", "1. 请确认银行预留手机号是否正确；\n2. 请检查短信是否被手机安全软件拦截；\n3. 网络繁忙时短信可能延迟，请稍后重新获取。",
            "removeAccountText", "账号注销后，账号内的余额、优惠券、积分等将全部清空且无法恢复，请谨慎操作。", "removeAccountCheckText", "我已阅读并同意以上注销须知",
            "removeAccountContentText", "注销前请确认账号内没有未完成的订单和售后，余额已全部使用或提现。",
            "removeAccountContentText2", "注销申请提交后，我们将在7个工作日内完成审核。", "servicePhone", "400-000-0000",
            "uploadDescribeText", "请上传清晰完整的营业执照照片，信息需与填写内容一致。", "userBrowseHistoryText", "这里展示您最近浏览过的商品。",
            // switches on ("true" exactly for the goods details' 联系客服; overnight refresh "1"); times in milliseconds, as the readers take them
            "showNetCheck", "1", "isShowGoodsCustomerService", "true", "isOvernightRefresh", "1",
            "homeDelayTime", "0", "timeoutRefresh", "1800000", "tipToastTime", "2000"};
    /** configCollect.json: analytics page codes by screen class. */
    static final String[] COLLECT = {"MainOuterActivity", "home", "GoodsDetailsActivity", "goods_detail", "SearchGoodsActivity", "search_result",
            "LoginActivity", "login", "CartActivity", "cart", "OrderListActivity", "order_list"};

    static void register(Http.Routes routes) {
        routes.get("app_v3/android/*", r -> {
            Object file = switch (r.path.substring(r.path.lastIndexOf('/') + 1)) {
                case "configARouterAA.json" -> records(ROUTER, "path");
                case "configText.json" -> records(Stream.concat(Arrays.stream(TEXT), // showFactory: the category tab's 找工厂, while a shop is a factory
                        Stream.of("showFactory", r.store.shops.stream().anyMatch(Store.Shop::factory) ? "1" : "0",
                                "qaUrl", r.store.base + "h5/qa")).toArray(String[]::new), "value"); // qaUrl: the Q&A page served here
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
