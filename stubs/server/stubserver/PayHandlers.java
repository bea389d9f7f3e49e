// Stand-in for the app's server (a local replacement, not the real one): routes of pay/net/ApiServicePaySelectWay.kt (the cashier,
// and a quick-pay card applied for, with the bank's signing page it leads to).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Http.fail;
import static stubserver.Http.obj;
import static stubserver.Store.yuan;

/**
 * The cashier: a bill is paid from the account balance at once, or handed to a third-party app (WeChat, Alipay,
 * UnionPay), which here never reports back, so such a bill stays unpaid.
 */
final class PayHandlers {
    private PayHandlers() {}

    /** Code, name and payParam; the quick-pay NEW_CARD row opens adding a card, not a payment. */
    static final String[][] THIRD = {{"WECHAT", "微信支付", ""}, {"ALIPAY", "支付宝", ""}, {"UNIONPAY", "云闪付", ""}, {"QUICK_PAY", "添加银行卡", "NEW_CARD"}};

    static void register(Http.Routes routes) {
        routes.get("pay-gateway/cashier/get-pay-info", r -> {
            Store.Payment p = open(r, r.need("pcCombinePaymentNo"));
            long balance = Store.fen(r.user().money);
            List<Map<String, Object>> third = new ArrayList<>();
            for (String[] m : THIRD)
                third.add(obj("paymentMethodCode", m[0], "paymentMethodName", m[1], "paymentMethodLoGo", r.store.img("pay-" + m[0].toLowerCase()),
                        "isAvailable", true, "payParam", m[2], "paymentSelected", false));
            Map<String, Object> wallet = obj("paymentMethodCode", "BALANCE", "paymentMethodName", "账户余额", "paymentMethodLoGo", r.store.img("pay-balance"),
                    "availableBalance", balance, "showAvailableBalance", yuan(balance), "isAvailable", balance > 0,
                    "unavailableReason", balance > 0 ? "" : "余额为0", "paymentSelected", false);
            return obj("bizType", p.sourceType == 3 ? "DEPOSIT" : "ORDER", "orderNo", p.orderNo, "orderTotalAmount", p.amount,
                    "orderTotalAmountShow", yuan(p.amount), "pendingPayAmount", p.amount, "pendingPayAmountShow", yuan(p.amount),
                    "deductionSequenceRemark", "余额不足时，差额可由所选第三方支付", "payTypeShowOrder", List.of(),
                    "timeRemaining", Math.max(0, p.expires - System.currentTimeMillis()), "tradeExpTime", p.expires / 1000,
                    "thirdPartyPaymentMethod", obj("isSupport", true, "paymentTypeName", "第三方支付", "paymentMethods", third),
                    "walletPaymentMethod", obj("isSupport", true, "needVerify", false, "paymentTypeName", "钱包支付", "paymentMethods", List.of(wallet),
                            "verifyAvailable", true, "verifyTypes", List.of(), "verifyUnavailableReason", ""));
        });
        routes.post("pay-gateway/cashier/pay", PayHandlers::pay);
        // a quick-pay card applied for by the holder's name and ID card, as the user was certified: the bank's page (payload) signs it
        routes.post("pay-gateway/cashier/apply/card", r -> {
            Store.User u = r.user();
            if (!r.need("idNo").equalsIgnoreCase(u.idcard) || !r.need("acctName").equals(u.legalName)) throw fail(-1, "姓名或身份证号与实名认证信息不一致");
            String tail = String.format("%04d", r.store.random.nextInt(10_000));
            u.bankCards.add(tail);
            return obj("payload", r.store.base + "pay-gateway/cashier/sign/page?cardTailNo=" + tail, "wxaId", "", "wxaPath", "");
        });
        routes.get("pay-gateway/cashier/sign/page", r -> new Http.Raw(200, "text/html;charset=UTF-8",
                ("<html><body><h3>签约成功</h3><p>示例银行储蓄卡(" + r.need("cardTailNo") + ")已开通快捷支付</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8), null));
    }

    /** The user's bill, still to pay. */
    static Store.Payment open(Http.Req r, String number) {
        Store.Payment p = r.store.payments.get(number);
        if (p == null || !p.userId.equals(r.user().id)) throw fail(-1, "支付单不存在");
        if (p.paid) throw fail(-1, "该单已支付，请勿重复支付");
        if (p.expires < System.currentTimeMillis()) throw fail(-1, "支付单已超时关闭");
        return p;
    }

    private static Object pay(Http.Req r) {
        Store.Payment p = open(r, r.need("pcCombinePaymentNo"));
        Store.User u = r.user();
        long balance = Store.fen(u.money), wallet = 0;
        if (r.json != null && r.json.has("walletPayItems"))
            for (JsonElement e : r.json.getAsJsonArray("walletPayItems"))
                if ("BALANCE".equals(e.getAsJsonObject().get("paymentMethodCode").getAsString())) wallet = Math.min(balance, p.amount);
        JsonElement item = r.json == null ? null : r.json.get("thirdPartyPayItem");
        String third = item == null || item.isJsonNull() ? "" : item.getAsJsonObject().get("paymentMethodCode").getAsString();
        if (wallet >= p.amount) { // the balance covers the bill
            u.money = u.money.subtract(java.math.BigDecimal.valueOf(p.amount, 2));
            settle(r.store, p, "余额支付");
            return obj("cashierPayStatus", "00", "pcCombinePaymentNo", p.number, "paySuccessAmount", p.amount, "paySuccessAmountShow", yuan(p.amount),
                    "pendingPayAmount", 0, "pendingPayAmountShow", "0.00");
        }
        if (third.isEmpty())
            return obj("cashierPayStatus", "02", "pcCombinePaymentNo", p.number, "errorMessage", "钱包余额不足，请再选择1个支付方式",
                    "pendingPayAmount", p.amount, "pendingPayAmountShow", yuan(p.amount));
        long due = p.amount - wallet; // the third party is asked for the rest; the balance is taken only once it pays
        String payload = switch (third) {
            case "WECHAT" -> StubServer.GSON.toJson(obj("appid", "wx-stand-in", "partnerid", "1900000109", "prepayid", "wx" + p.number,
                    "noncestr", r.store.hex(8), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", r.store.hex(16)));
            case "ALIPAY" -> "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + p.number + "&total_amount=" + yuan(due);
            case "UNIONPAY" -> String.valueOf(700000000000L + Math.floorMod(p.number.hashCode(), 1000));
            default -> throw fail(-1, "不支持的支付方式");
        };
        return obj("cashierPayStatus", "01", "pcCombinePaymentNo", p.number, "pendingPayAmount", p.amount, "pendingPayAmountShow", yuan(p.amount),
                "thirdPartyPay", obj("paymentMethodCode", third, "paymentClientProduct", "APP", "payableAmount", due, "payableAmountShow", yuan(due),
                        "payParam", obj("payload", payload, "gatewayUrl", "", "applyToken", "")));
    }

    /** Marks a bill paid, and what it pays for: an order goes to shipping, a deposit to paid. */
    static void settle(Store store, Store.Payment p, String payType) {
        p.paid = true;
        p.payType = payType;
        store.orders.stream().filter(o -> o.id.equals(p.orderNo) && o.status.equals("payment")).forEach(o -> o.status = "delivery");
        store.deposits.stream().filter(d -> d.depNo.equals(p.orderNo) && d.status == 10).forEach(d -> d.status = 20);
    }
}
