// Stand-in for the app's server (a local replacement, not the real one): more routes of user/net/ApiServiceUserInfo.kt
// (login password change, registered phone change, device log, account removal, browsing history, privacy rows, feedback,
// help articles), ApiServiceCommonTools.kt (asking for goods) and ApiServiceAuthentication.kt (real-name authentication).
package stubserver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Http.fail;
import static stubserver.Http.obj;

public final class UserMoreHandlers {
    private UserMoreHandlers() {}

    /** A user's real-name authentication: the licence, the legal person's card, the account, and where it stands. */
    public static final class Auth {
        public final String id;
        public int authType, authStatus = 1, remits; // authStatus 1: being filled in, 3: payment check failed, 8: approved
        public String companyName = "", companyRegcode = "", legalPersonName = "", validPeriod = "", realPersonName = "", idcardNo = "",
                idcardValidate = "", accountName = "", bankcardNumber = "", bankAddress = "", headOfficeName = "", branchBankName = "", amount;

        Auth(String id, int authType) { this.id = id; this.authType = authType; }
    }

    /** By user id (all guarded by the store's lock, as every request is): the authentication, feedback ("type|text|images"), goods asked for. */
    public static final Map<String, Auth> AUTHS = new HashMap<>();
    public static final Map<String, List<String>> FEEDBACK = new HashMap<>(), ASKED = new HashMap<>();

    static final String[][] BANKS = {{"G", "中国工商银行", "102100099996"}, {"J", "中国建设银行", "105100000017"}, {"Z", "中国银行", "104100000004"}};
    static final String[][] HELP = {{"C1", "购物指南", "A1", "如何下单", "<p>选好商品加入购物车，在购物车点击结算并提交订单。</p>"},
            {"C1", "购物指南", "A2", "支付方式", "<p>支持余额、银行卡与在线支付。</p>"},
            {"C2", "售后服务", "A3", "如何申请退换货", "<p>签收后7天内在订单详情申请售后。</p>"}};

    /** The form's numbers come as Gson wrote them from the beans' maps ("3.0"). */
    private static int n(Http.Req r, String k) {
        try { return (int) Double.parseDouble(r.p(k, "0")); } catch (NumberFormatException e) { return 0; }
    }

    private static void picture(Http.Req r, String k) {
        try { if (Base64.getMimeDecoder().decode(r.need(k)).length < 16) throw new IllegalArgumentException(); }
        catch (IllegalArgumentException e) { throw fail(-1, "识别失败，请上传清晰的照片"); }
    }

    private static void notPast(String date, int code, String msg) {
        try { if (LocalDate.parse(date).isBefore(LocalDate.now())) throw fail(code, msg); }
        catch (java.time.format.DateTimeParseException e) { throw fail(-1, "有效期格式不正确"); }
    }

    private static String regcode(Store.User u) { return "91440101" + String.format("%09d", Long.parseLong(u.id)) + "X"; }

    /** A valid ID card number made from the user's id (the stand-in's "recognised" card when the user gave none). */
    private static String idcard(Store.User u) {
        if (!u.idcard.isEmpty()) return u.idcard;
        String b = "44010619800101" + String.format("%03d", Long.parseLong(u.id) % 1000);
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (b.charAt(i) - '0') * w[i];
        return b + "10X98765432".charAt(sum % 11);
    }

    /** The user's authentication in progress (the id the app sends), or the approved one. */
    private static Auth auth(Http.Req r, Store.User u, boolean approved) {
        Auth a = AUTHS.get(u.id);
        if (a == null && !u.legalName.isEmpty() && !u.idcard.isEmpty()) { // certified at sign-up: the authentication its registration made
            a = new Auth("AU" + u.id, 3);
            a.companyName = u.company.isEmpty() ? u.trueName + "商行" : u.company;
            a.companyRegcode = regcode(u);
            a.legalPersonName = a.realPersonName = u.legalName;
            a.accountName = a.companyName;
            a.validPeriod = "2999-12-31";
            a.idcardNo = u.idcard;
            a.idcardValidate = "2036-12-31";
            a.bankcardNumber = "6222020200" + String.format("%09d", Long.parseLong(u.id));
            a.bankAddress = "广东省广州市";
            a.headOfficeName = "中国工商银行";
            a.branchBankName = "中国工商银行广州分行营业部";
            a.authStatus = 8;
            AUTHS.put(u.id, a);
        }
        if (a == null || approved && a.authStatus != 8 || !approved && !a.id.equals(r.p("id", a.id))) throw fail(-1, approved ? "尚未完成实名认证" : "请先上传营业执照");
        return a;
    }

    private static void licence(Http.Req r, Auth a) {
        String code = r.need("companyRegcode").toUpperCase(), valid = r.need("validPeriod");
        if (!code.matches("[0-9A-HJ-NPQRTUWXY]{2}\\d{6}[0-9A-HJ-NPQRTUWXY]{10}")) throw fail(-1, "统一社会信用代码有误");
        notPast(valid, -1014, "营业执照已过期，请上传有效的营业执照");
        a.companyName = r.need("companyName");
        a.companyRegcode = code;
        a.legalPersonName = r.need("legalPersonName");
        a.validPeriod = valid;
    }

    private static void card(Http.Req r, Auth a) {
        String no = r.need("idcardNo").toUpperCase(), name = r.need("realPersonName"), valid = r.need("idcardValidate");
        if (!MainHandlers.validIdCard(no)) throw fail(-1023, "身份证号码有误，请核对后重新输入");
        if (a.authType != 2 && !name.equals(a.legalPersonName)) throw fail(-1016, "身份证姓名与营业执照法人（" + a.legalPersonName + "）不一致");
        notPast(valid, -1017, "身份证已过期，请上传有效的身份证");
        a.realPersonName = name;
        a.idcardNo = no;
        a.idcardValidate = valid;
    }

    private static void account(Http.Req r, Auth a) {
        String no = r.need("bankcardNumber").replace(" ", "");
        if (!no.matches("\\d{12,19}")) throw fail(-1024, "银行卡号有误，请核对后重新输入");
        a.bankcardNumber = no;
        a.bankAddress = r.need("bankAddress");
        a.headOfficeName = r.need("headOfficeName");
        a.branchBankName = r.need("branchBankName");
        a.accountName = a.authType == 2 ? a.realPersonName : a.companyName;
    }

    /** The small sum paid into the company's account, which the user types back: at most 3 payments to one account. */
    private static Map<String, Object> remit(Http.Req r, Auth a) {
        if (a.remits >= 3) throw fail(-1, "打款次数已用完，请联系客服");
        a.remits++;
        a.amount = BigDecimal.valueOf(1 + r.store.random.nextInt(99), 2).toPlainString();
        System.out.println("[stand-in server] paid " + a.amount + " to account " + a.bankcardNumber);
        return obj("id", a.id, "authType", 1);
    }

    private static String mask(String s, int head, int tail) {
        return s.length() <= head + tail ? s : s.substring(0, head) + "*".repeat(s.length() - head - tail) + s.substring(s.length() - tail);
    }

    static void register(Http.Routes routes) {
        // both passwords RSA-encrypted; -1010 when the old one is wrong; the new one 8-20 characters
        routes.post("customer-service/external/v2/User/modifyPassword", r -> {
            Store.User u = r.user();
            String old = MainHandlers.decrypt(r.need("oldPassword")), now = MainHandlers.decrypt(r.need("newPassword"));
            if (!old.equals(u.password)) throw fail(-1010, "原密码不正确");
            if (now.length() < 8 || now.length() > 20) throw fail(-1, "密码长度须为8-20位");
            u.password = now;
            return obj();
        });
        // the new registered mobile, with the SMS code sent to it
        routes.post("customer-service/external/user/bindingMobile", r -> {
            Store.User u = r.user();
            String mobile = r.need("mobile");
            if (!mobile.matches("1\\d{10}")) throw fail(-1, "手机号格式不正确");
            if (r.store.byMobile(mobile) != null) throw fail(-1, "该手机号已注册");
            if (!r.store.checkSms(mobile, r.need("captcha"), true)) throw fail(-1, "验证码错误或已过期");
            u.mobile = mobile;
            return obj();
        });
        routes.get("customer-service/external/v2/User/getDeviceLoginLog", r -> {
            Store.User u = r.user();
            return obj("logHtml", "<html><body><p>" + u.userName + " 的登录设备</p><ul><li>Android 本机（当前设备）</li></ul></body></html>");
        });
        routes.post("customer-service/external/my/applyRemoveAccount", r -> {
            Store.User u = r.user();
            if (r.num("accept_agreement", 0) != 1) throw fail(-1, "请先同意注销协议");
            u.removalReason = r.need("reason");
            return obj("tips", "注销申请已提交，将在7个工作日内处理");
        });
        // the goods looked at, as one day's group (the stand-in keeps no times), 'size' a page
        routes.get("goods/v3/browse/list", r -> {
            Store.User u = r.user();
            List<Store.Goods> seen = new ArrayList<>();
            for (String id : r.store.page(u.browsed, r.num("page", 1), r.num("size", 10))) {
                Store.Goods g = r.store.sku(id);
                if (g != null) seen.add(g);
            }
            List<Map<String, Object>> items = SearchHandlers.views(r, seen);
            return items.isEmpty() ? List.of() : List.of(obj("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "list", items));
        });
        routes.get("customer-sandbox/External/Browse/clear", r -> { r.user().browsed.clear(); return obj(); });
        // the privacy screen's rows after its four permission rows
        routes.get("customer-service/external/v2/User/getPrivacySettings", r -> {
            r.user();
            return List.of(obj("section", "sectionRst", "value", List.of(
                    obj("title", "隐私政策", "subTitle", "", "extendMark", "", "isShowSection", 1, "isShowRedpoint", 0, "sectionType", "for_h5", "h5Url", r.store.base + "h5/privacy"),
                    obj("title", "个人信息收集清单", "subTitle", "", "extendMark", "", "isShowSection", 1, "isShowRedpoint", 0, "sectionType", "for_h5", "h5Url", r.store.base + "h5/personal-info"))));
        });
        // the two pages those rows open
        routes.get("h5/privacy", r -> new Http.Raw(200, "text/html;charset=UTF-8",
                "<html><body><h3>隐私政策</h3></body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8), null));
        routes.get("h5/personal-info", r -> new Http.Raw(200, "text/html;charset=UTF-8",
                "<html><body><h3>个人信息收集清单</h3></body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8), null));
        // the page of the config's qaUrl, and the user centre's 客服 page (its callUs) with the service phone
        routes.get("h5/qa", r -> new Http.Raw(200, "text/html;charset=UTF-8",
                "<html><body><h3>常见问题</h3></body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8), null));
        routes.get("h5/kf", r -> new Http.Raw(200, "text/html;charset=UTF-8",
                "<html><body><h3>客服</h3><p>客服电话：<a href=\"tel:400-000-0000\">400-000-0000</a></p></body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8), null));
        routes.post("app-gateway/app/problemFeedback", r -> {
            Store.User u = r.user();
            String text = r.need("opinionText");
            if (text.length() > 300) throw fail(-1, "反馈内容不能超过300字");
            FEEDBACK.computeIfAbsent(u.id, k -> new ArrayList<>()).add(r.need("opinion") + "|" + text + "|" + r.p("image", ""));
            return true;
        });
        routes.post("bridge/Feedback/create/External/Feedback/create", r -> {
            Store.User u = r.user();
            ASKED.computeIfAbsent(u.id, k -> new ArrayList<>()).add(String.join("|", r.need("productName"), r.need("productModel"),
                    r.need("factoryName"), r.need("advantage"), r.p("images", "")));
            return obj();
        });
        routes.get("bridge/Article/category", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] h : HELP) if (list.stream().noneMatch(c -> h[0].equals(c.get("id")))) list.add(obj("id", h[0], "category", h[1], "title", "", "icon", ""));
            return list;
        });
        routes.get("bridge/Article/list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] h : HELP) if (h[0].equals(r.need("categoryId"))) list.add(obj("id", h[2], "title", h[3], "category", h[1], "icon", ""));
            if (list.isEmpty()) throw fail(-1, "分类不存在");
            return list;
        });
        routes.get("bridge/Article/detail", r -> {
            for (String[] h : HELP) if (h[2].equals(r.need("id"))) return obj("title", h[3], "content", "<html><body><h3>" + h[3] + "</h3>" + h[4] + "</body></html>");
            throw fail(-1, "文章不存在");
        });
        registerAuthentication(routes);
    }

    private static void registerAuthentication(Http.Routes routes) {
        routes.get("customer-service/external/v2/User/getAuthType", r -> List.of(
                obj("title", "个体工商户", "description", List.of("适用于已办理营业执照的个体工商户"), "type", List.of(
                        obj("authTypeTitle", "对公账户认证", "authType", 1, "imgType", "public"),
                        obj("authTypeTitle", "法人银行卡认证", "authType", 2, "imgType", "private"))),
                obj("title", "企业", "description", List.of("适用于有限公司等企业法人"), "type", List.of(
                        obj("authTypeTitle", "对公账户认证", "authType", 3, "imgType", "public")))));
        // "recognising" a licence: the stand-in reads no picture, it answers the data the user registered with
        routes.post("customer-service/external/v2/User/businessLicenceOcr", r -> {
            Store.User u = r.user();
            picture(r, "businessLicence");
            Auth a = AUTHS.get(u.id);
            return obj("id", a == null ? "" : a.id, "companyName", u.company.isEmpty() ? u.trueName + "商行" : u.company, "companyRegcode", regcode(u),
                    "legalPersonName", u.legalName.isEmpty() ? u.trueName : u.legalName, "validPeriod", "2999-12-31", "authType", r.p("authType", "0"));
        });
        routes.post("customer-service/external/v2/User/businessLicenceAuth", r -> {
            Store.User u = r.user();
            Auth old = AUTHS.get(u.id);
            if (old != null && old.authStatus == 8) throw fail(-1015, "该账号已完成实名认证，如需更新请在认证资料中操作");
            Auth a = new Auth("AU" + u.id + "-" + r.store.hex(3), n(r, "authType"));
            licence(r, a);
            AUTHS.put(u.id, a);
            return obj("id", a.id, "authStatus", a.authStatus);
        });
        routes.post("customer-service/external/v2/User/idCardOcr", r -> {
            Store.User u = r.user();
            picture(r, "identityImage");
            picture(r, "identityBackImage");
            Auth a = AUTHS.get(u.id);
            return obj("id", r.p("id", ""), "realPersonName", a != null && !a.legalPersonName.isEmpty() ? a.legalPersonName : u.trueName,
                    "idcardNo", idcard(u), "idcardValidate", "2036-12-31", "authType", a == null ? "0" : String.valueOf(a.authType));
        });
        routes.post("customer-service/external/v2/User/idCardAuth", r -> {
            Auth a = auth(r, r.user(), false);
            card(r, a);
            return obj("id", a.id, "authStatus", a.authStatus);
        });
        routes.get("customer-service/external/v2/User/getBusinessLicence", r -> obj("accountName", auth(r, r.user(), false).companyName));
        routes.get("yggdrasil/best-app3/v1/bank/e-sign/group", r -> banks());
        routes.get("yggdrasil/best-app3/v1/bank/group", r -> banks());
        // two branches of the bank in the city the area picker chose
        routes.get("yggdrasil/best-app3/v1/city/branch-bank/list", r -> {
            String bank = r.need("bankNumber"), city = r.need("cityCode"), name = null;
            for (int i = 0; i < RgmapHandlers.AREAS.length; i += 2) if (RgmapHandlers.AREAS[i].equals(city)) name = RgmapHandlers.AREAS[i + 1];
            if (name == null) throw fail(-1, "请选择银行所在地");
            for (String[] b : BANKS) if (b[2].equals(bank)) return List.of(obj("branchName", b[1] + name + "营业部", "branchCode", bank + city + "01"),
                    obj("branchName", b[1] + name + "城东支行", "branchCode", bank + city + "02"));
            throw fail(-1, "银行不存在");
        });
        routes.post("customer-service/external/v2/User/individualBankAuth", r -> {
            Auth a = auth(r, r.user(), false);
            account(r, a);
            a.authStatus = 8;
            return obj("id", a.id, "authStatus", a.authStatus);
        });
        routes.post("customer-service/external/v2/User/getPaymentAmount", r -> {
            Auth a = auth(r, r.user(), false);
            String was = a.bankcardNumber + "|" + a.branchBankName;
            account(r, a);
            // the same account again (the user went back a step): the sum already paid stands, and so does its count
            if (a.amount != null && was.equals(a.bankcardNumber + "|" + a.branchBankName)) return obj("id", a.id, "authType", 1);
            a.remits = 0;
            return remit(r, a);
        });
        routes.post("customer-service/external/v2/User/reMit", r -> remit(r, auth(r, r.user(), false)));
        routes.post("customer-service/external/v2/User/canMit", r -> {
            Auth a = auth(r, r.user(), false);
            return obj("id", a.id, "canMit", a.remits < 3);
        });
        // verifyStatus 1: the sum matched and the authentication is approved; 0: it did not
        routes.post("customer-service/external/v2/User/paymentAmountAuth", r -> {
            Auth a = auth(r, r.user(), false);
            if (a.amount == null) throw fail(-1, "请先获取打款金额");
            boolean ok;
            try { ok = new BigDecimal(r.need("verifyAmount")).compareTo(new BigDecimal(a.amount)) == 0; } catch (NumberFormatException e) { ok = false; }
            a.authStatus = ok ? 8 : 3;
            return obj("id", a.id, "authStatus", a.authStatus, "verifyStatus", ok ? 1 : 0);
        });
        routes.post("customer-service/external/v2/User/licenceUpdateAuth", r -> {
            Auth a = auth(r, r.user(), true);
            licence(r, a);
            return obj("id", a.id, "authStatus", a.authStatus);
        });
        routes.post("customer-service/external/v2/User/idcardUpdateAuth", r -> {
            Auth a = auth(r, r.user(), true);
            card(r, a);
            return obj("id", a.id, "authStatus", a.authStatus);
        });
        // authStatus 4 is the app's "expired": a licence or card past its date
        routes.get("customer-service/external/v2/User/getRealNameAuthDetail", r -> {
            Auth a = auth(r, r.user(), true);
            boolean company = LocalDate.parse(a.validPeriod).isBefore(LocalDate.now()), person = LocalDate.parse(a.idcardValidate).isBefore(LocalDate.now());
            return obj("authWord", "已认证", "id", a.id, "authType", a.authType, "authStatus", company || person ? 4 : 8, "canUpdateAuth", 1,
                    "companyInfo", obj("isExpired", company, "companyName", a.companyName, "companyRegcode", a.companyRegcode,
                            "legalPersonName", a.legalPersonName, "validPeriod", a.validPeriod.equals("2999-12-31") ? "长期有效" : a.validPeriod),
                    "realPersonInfo", obj("isExpired", person, "realPersonName", a.realPersonName, "idcardNo", mask(a.idcardNo, 4, 4),
                            "idcardValidate", a.idcardValidate.equals("2999-12-31") ? "长期有效" : a.idcardValidate),
                    "accountInfo", obj("accountName", a.accountName, "bankcardNumber", mask(a.bankcardNumber, 4, 4), "bankAddress", a.bankAddress,
                            "headOfficeName", a.headOfficeName, "branchBankName", a.branchBankName));
        });
    }

    private static List<Map<String, Object>> banks() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] b : BANKS) list.add(obj("groupKey", b[0], "bankList", List.of(obj("bankName", b[1], "bankNumber", b[2]))));
        return list;
    }
}
