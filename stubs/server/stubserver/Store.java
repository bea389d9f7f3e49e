// Stand-in for the app's server (a local replacement, not the real one): the in-memory data it keeps, seeded at start.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static stubserver.Http.fail;
import static stubserver.Http.obj;

/**
 * All data of the stand-in server. Thread-safety: the server runs every handler while holding this object's
 * monitor, so each request reads and changes it alone; code outside a handler must also synchronize on it.
 */
public final class Store {
    public record Brand(String id, String code, String name, String initial, String slogan) {}
    public record Category(int id, int parent, String name) {}
    public record Shop(String code, String name, boolean factory, List<String> tags) {}
    public record Goods(String skuId, String itemId, String name, String model, String brandId, int categoryId, String storeCode,
                        BigDecimal price, String unit, int sold, int stock) {}
    public record Coupon(String id, String name, String type, String discount, String threshold, String maxDiscount) {}
    public record Address(String id, String userId, String name, String mobile, String province, String city, String region, String detail, boolean isDefault) {}
    public record Banner(String id, String title, String target) {}
    public record Notice(String content, String target) {}
    public record Frame(String id, String position, String target) {}
    public record Ad(String name, String url, int seconds) {}
    /**
     * A message sent to a user, in one of the message groups (coupon / message modules): its msgStyle (1 words only, 2 picture on top,
     * 3 picture on the left, 4 coupon) and what it tells of (style 2 a banner's id, 3 an order's number, 4 a coupon's id; "" for nothing).
     */
    public record Msg(String group, String title, String content, long time, String style, String about) {
        public Msg(String group, String title, String content, long time) { this(group, title, content, time, "1", ""); }
    }
    public record Live(String id, String name, String groupId, String status, List<String> skuIds) {}

    public static final class User {
        public final String id;
        public String userName, mobile, password, trueName, company, status, userToken, openid, getuiToken, idcard = "", legalName = "", licenceImages = "";
        public BigDecimal money = BigDecimal.ZERO;
        public int points;
        public boolean employee, timeTravel;
        public final Map<String, Integer> cart = new LinkedHashMap<>();
        /** The cart's ticked SKUs, and the promotion each SKU takes part in (cart module). */
        public final Set<String> cartSelected = new HashSet<>();
        public final Map<String, String> cartPromotion = new HashMap<>();
        public final List<Held> coupons = new ArrayList<>();
        public final Map<String, Integer> unread = new LinkedHashMap<>();
        /** The user's messages, newest last, and the groups muted (message module). */
        public final List<Msg> messages = new ArrayList<>();
        public final Set<String> disturbed = new HashSet<>();
        public final Set<String> pushOff = new HashSet<>(); // message groups whose push notifications are off
        public final Set<String> framesSeen = new HashSet<>();
        /** Words the user searched, newest first (search module). */
        public final List<String> searchHistory = new ArrayList<>();
        /** SKUs the user collected, in the order collected (user centre). */
        public final List<String> collected = new ArrayList<>();
        /** The goods a salesman recommended to the user, with quantities, and those the user ticked (goods module). */
        public final Map<String, Integer> recommended = new LinkedHashMap<>();
        public final Set<String> recommendedPicked = new HashSet<>();
        /** Codes of the shops the user follows (user centre). */
        public final List<String> followed = new ArrayList<>();
        /** Tail numbers of the bank cards the user signed for paying (user centre). */
        public final List<String> bankCards = new ArrayList<>();
        /** SKUs the user looked at, newest first, and the reason of an account removal applied for (user centre). */
        public final List<String> browsed = new ArrayList<>();
        public String removalReason;

        User(String id) { this.id = id; }
    }

    /** A coupon a user has taken. */
    public static final class Held {
        public final Coupon coupon;
        public final String sn;
        public final long expires;
        public boolean used, announced, reminded;

        Held(Coupon coupon, String sn, long expires) { this.coupon = coupon; this.sn = sn; this.expires = expires; }
    }

    public static final class Order {
        public final String id, userId;
        public String status; // payment (to pay), delivery (to ship), signature (to receive), done
        public final Map<String, Integer> items;
        public String addressId = "", remark = "", selfPickId = ""; // the address it goes to (else the user's default), the logistics remark given on its confirm page, and its pick-up point (none: by express)
        public String createTime = OrderHandlers.now(); // when it was placed

        public Order(String id, String userId, String status, Map<String, Integer> items) { this.id = id; this.userId = userId; this.status = status; this.items = items; }
    }

    static final class Sms { String code; long expires; final Deque<Long> sent = new ArrayDeque<>(); }
    static final class Captcha { final String code; boolean passed; Captcha(String code) { this.code = code; } }

    public static final long DAY = 86_400_000L;
    public final String base; // http://127.0.0.1:port/
    public final SecureRandom random = new SecureRandom();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> tokens = new HashMap<>(); // authorization token -> user id
    public final List<Brand> brands = new ArrayList<>();
    public final List<Category> categories = new ArrayList<>();
    public final List<Shop> shops = new ArrayList<>();
    /** Codes of the shops that are closed (their followers are offered only to unfollow them). */
    public final Set<String> closedShops = new HashSet<>(Set.of("S002"));
    public final List<Goods> goods = new ArrayList<>();
    public final List<Coupon> coupons = new ArrayList<>();
    public final Set<String> couponsGone = new HashSet<>(Set.of("C4")); // coupons all given out: the centre shows them 已抢光 (status 4)
    public final List<Address> addresses = new ArrayList<>();
    /** Invoice delivery addresses (user module, isInvoiceAddress=1) and invoice titles (type 1 plain, 2 VAT), per user. */
    public final List<Address> invoiceAddresses = new ArrayList<>();
    public record InvoiceTitle(String id, String userId, int invoiceType, int titleType, String name, String taxpayerCode,
                               String address, String mobile, String bankName, String bankAccount, boolean isDefault) {}
    public final List<InvoiceTitle> invoiceTitles = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    /** The newest app version the server offers (the version check). */
    public volatile String latestVersion = "1.0.0";
    /** The oldest app version still served: an older one must update (a forced update). */
    public volatile String oldestVersion = "0.9.0";
    public final List<Banner> banners = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    public final List<Frame> frames = new ArrayList<>();
    public final List<Ad> ads = new ArrayList<>();
    public final List<Live> lives = new ArrayList<>();
    /** The hot search words (search module). */
    public final List<String> hotWords = new ArrayList<>(List.of("冲击钻", "螺丝", "挂锁"));
    public final Map<String, Integer> liveLikes = new HashMap<>(); // live id -> likes
    public final Map<String, String> liveLotteries = Map.of("L2", "五金专场抽好礼"); // live id -> the running lottery's words (its id: G + live id)
    public final Map<String, String> liveCoupons = Map.of("L1", "C1"); // live id -> the coupon the room runs
    public final List<String> logs = new ArrayList<>();
    public final Map<String, Http.Part> files = new HashMap<>();
    public final Map<String, String> links = new LinkedHashMap<>(); // short code -> long URI
    public final Map<String, String> skips = new HashMap<>(); // version skip key -> skipped version
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, Captcha> captchas = new HashMap<>();
    private int serial = 1;

    Store(String base) {
        this.base = base;
        brands.addAll(List.of(new Brand("1", "BR001", "锐工", "R", "专业电动工具"), new Brand("2", "BR002", "铁将", "T", "耐用好五金"),
                new Brand("3", "BR003", "东力", "D", "紧固件专家"), new Brand("4", "BR004", "固邦", "G", "安全锁具")));
        int[][] tree = {{1, 0}, {11, 1}, {111, 11}, {112, 11}, {12, 1}, {121, 12}, {2, 0}, {21, 2}, {211, 21}, {212, 21}, {22, 2}, {221, 22}};
        String[] names = {"电动工具", "电钻", "冲击钻", "充电钻", "角磨机", "手持角磨机", "五金配件", "紧固件", "螺丝", "螺母", "锁具", "挂锁"};
        for (int i = 0; i < tree.length; i++) categories.add(new Category(tree[i][0], tree[i][1], names[i]));
        shops.addAll(List.of(new Shop("S001", "锐工官方旗舰店", true, List.of("品牌直营", "正品保障")),
                new Shop("S002", "东力五金城", false, List.of("次日达")), new Shop("S003", "固邦工厂店", true, List.of("工厂直供"))));
        goods("1001", "501", "锐工冲击钻", "650W", "1", 111, "S001", "199.00", "台", 320, 50);
        goods("1002", "501", "锐工冲击钻", "850W", "1", 111, "S001", "259.00", "台", 210, 30);
        goods("1003", "502", "锐工充电钻", "12V", "1", 112, "S001", "159.00", "台", 180, 0);
        goods("1004", "503", "铁将角磨机", "100型", "2", 121, "S002", "129.00", "台", 260, 80);
        goods("1005", "504", "东力不锈钢螺丝", "M6×20 100只", "3", 211, "S002", "18.50", "盒", 900, 500);
        goods("1006", "505", "东力六角螺母", "M8 100只", "3", 212, "S002", "12.00", "盒", 640, 400);
        goods("1007", "506", "固邦挂锁", "40mm", "4", 221, "S003", "25.00", "把", 150, 120);
        goods("1008", "506", "固邦挂锁", "50mm", "4", 221, "S003", "32.00", "把", 95, 60);
        // goods on promotion, one for each price panel of the details (GoodsHandlers.PROMOTIONS)
        goods("1009", "507", "固邦密码挂锁", "4位", "4", 221, "S003", "45.00", "把", 60, 80);
        goods("1010", "508", "固邦防水挂锁", "60mm", "4", 221, "S003", "58.00", "把", 50, 70);
        goods("1011", "509", "固邦指纹挂锁", "智能款", "4", 221, "S003", "199.00", "把", 40, 60);
        goods("1012", "510", "固邦铜挂锁", "30mm", "4", 221, "S003", "15.00", "把", 30, 500);
        goods("1013", "511", "固邦智能门锁", "C1", "4", 221, "S003", "899.00", "把", 20, 30);
        coupons.addAll(List.of(new Coupon("C1", "满100减10", "1", "10", "100", ""), new Coupon("C2", "全场9折", "2", "9", "0", "50"),
                new Coupon("C3", "满500减60", "1", "60", "500", ""), new Coupon("C4", "满200减30", "1", "30", "200", "")));
        banners.addAll(List.of(new Banner("1", "电动工具节", link("/search/SearchGoodsActivity", "categoryId", "1")),
                new Banner("2", "紧固件囤货季", link("/search/SearchGoodsActivity", "categoryId", "21")),
                new Banner("3", "锁具专场", link("/search/SearchGoodsActivity", "categoryId", "22"))));
        notices.addAll(List.of(new Notice("新用户首单满100减10", link("/coupon/CouponCenterActivity")),
                new Notice("锁具专场 工厂直供", link("/search/SearchGoodsActivity", "categoryId", "22"))));
        frames.add(new Frame("F1", "home", link("/coupon/CouponCenterActivity")));
        ads.add(new Ad("开屏-电动工具节", link("/search/SearchGoodsActivity", "categoryId", "1"), 3));
        lives.addAll(List.of(new Live("L1", "电动工具节直播", "@TGS#live1", "1", List.of("1001", "1002", "1004")),
                new Live("L2", "五金紧固件专场", "@TGS#live2", "1", List.of("1005", "1006"))));

        long now = System.currentTimeMillis();
        User demo = user("demo", "13800000001", "Passw0rd!", "张三", "示例五金商行", "2");
        demo.idcard = "11010519491231002X";
        demo.legalName = "张三";
        demo.employee = true;
        demo.money = new BigDecimal("1280.50");
        demo.points = 360;
        demo.cart.putAll(Map.of("1001", 1, "1005", 3));
        demo.cartSelected.add("1001");
        demo.coupons.add(new Held(coupon("C1"), "SN" + serial++, now + 30 * DAY));
        demo.coupons.add(new Held(coupon("C3"), "SN" + serial++, now + 2 * DAY));
        demo.unread.putAll(Map.of("ORDER", 2, "PROMOTION", 2, "SYSTEM", 1));
        demo.messages.addAll(List.of(new Msg("ORDER", "订单已付款", "您的订单O20240002已付款，等待发货", now - DAY, "3", "O20240002"),
                new Msg("ORDER", "订单已付款", "您的订单O20240003已付款，等待发货", now - 3600_000L, "3", "O20240003"),
                new Msg("PROMOTION", "电动工具节", "电动工具节开场，爆款直降", now - 2 * DAY, "2", "1"),
                new Msg("PROMOTION", "电动工具节", "满500减60券已到账", now - 7200_000L, "4", "C3"),
                new Msg("SYSTEM", "资质审核通过", "您的企业资质已审核通过", now - 3 * DAY)));
        demo.searchHistory.addAll(List.of("角磨机", "螺母"));
        demo.recommended.put("1004", 2);
        demo.recommended.put("1007", 5);
        demo.followed.addAll(List.of("S001", "S002")); // one open shop and one closed
        orders.add(new Order("O20240001", demo.id, "payment", Map.of("1004", 1)));
        orders.add(new Order("O20240002", demo.id, "delivery", Map.of("1005", 10, "1006", 10)));
        orders.add(new Order("O20240003", demo.id, "delivery", Map.of("1007", 2)));
        orders.add(new Order("O20240004", demo.id, "signature", Map.of("1002", 1)));
        orders.add(new Order("O20240005", demo.id, "done", Map.of("1001", 1)));
        orders.add(new Order("O20240006", demo.id, "done", Map.of("1004", 2)));
        // the two finished orders were placed earlier, so that 筛选's 近1个月, 近3个月 and 近6个月 each list a different set
        orders.get(orders.size() - 2).createTime = OrderHandlers.daysAgo(40);
        orders.get(orders.size() - 1).createTime = OrderHandlers.daysAgo(100);
        User buyer = user("buyer2", "13800000002", "Buyer#2024", "李四", "李记建材", "2");
        buyer.money = new BigDecimal("88.00");
        buyer.coupons.add(new Held(coupon("C2"), "SN" + serial++, now + 10 * DAY));
        user("pending", "13800000003", "Pending#1", "王五", "待审五金店", "1");
        addresses.add(new Address("1", demo.id, "张三", demo.mobile, "北京市", "北京市", "东城区", "示例路1号", true));
        addresses.add(new Address("2", demo.id, "张三仓库", demo.mobile, "河北省", "廊坊市", "广阳区", "物流园3号库", false));
        addresses.add(new Address("3", buyer.id, "李四", buyer.mobile, "上海市", "上海市", "浦东新区", "建材市场8号", true));
        invoiceAddresses.add(new Address("4", demo.id, "张三财务", demo.mobile, "北京市", "北京市", "朝阳区", "建国路8号", true));
        seedPayDeposit(demo);
        // a return going on that awaits the goods, and an exchange whose goods came back and whose new goods the store has sent
        afterSale(demo, "O20240005", "1001", "1", 1, "1");
        afterSale(demo, "O20240006", "1004", "2", 1, "1", "expressCo", "顺丰速运", "expressNo", "SF1000000001", "barterSent", true);
        // a return done, its money refunded to the account balance
        afterSale(demo, "O20240006", "1004", "1", 1, "2", "refundTime", OrderHandlers.now(), "refundTo", "账户余额");
    }

    /**
     * An after-sale of one line of a user's order, as the apply screen asks for it (asType 1 return, 2 exchange; asStatus 0 under review,
     * 1 going on, 2 done, -1 closed), applied for now, with more fields in kv: expressCo and expressNo of the goods sent back, barterSent once the
     * store has sent an exchange's new goods, refundTime and refundTo (where the money went) once a return is refunded. Answers its number.
     */
    public String afterSale(User u, String orderNo, String sku, String asType, int n, String status, Object... kv) {
        String no = "AS" + (20240001 + afterSales.size());
        Map<String, Object> a = obj("orderSubNo", orderNo + "-1", "skuCode", "SKU" + sku, "asType", asType, "applicableNumber", n, "reasonId", "R1",
                "description", "外壳破损", "userId", u.id, "asStatus", status, "createdAt", OrderHandlers.now(), "liaison", u.trueName, "mobile", u.mobile);
        a.putAll(obj(kv));
        afterSales.put(no, a);
        return no;
    }

    private void goods(String sku, String item, String name, String model, String brand, int cat, String shop, String price, String unit, int sold, int stock) {
        goods.add(new Goods(sku, item, name, model, brand, cat, shop, new BigDecimal(price), unit, sold, stock));
    }

    public User user(String userName, String mobile, String password, String trueName, String company, String status) {
        User u = new User(String.valueOf(10001 + users.size()));
        u.userName = userName;
        u.mobile = mobile;
        u.password = password;
        u.trueName = trueName;
        u.company = company;
        u.status = status;
        u.userToken = hex(16);
        users.put(u.id, u);
        return u;
    }

    // ---- look-ups

    public User userByToken(String token) { String id = token == null ? null : tokens.get(token); return id == null ? null : users.get(id); }
    public User find(Predicate<User> p) { return users.values().stream().filter(p).findFirst().orElse(null); }
    public User byMobile(String mobile) { return find(u -> u.mobile.equals(mobile)); }
    public Brand brand(String id) { return brands.stream().filter(b -> b.id().equals(id) || b.code().equals(id)).findFirst().orElse(null); }
    public Shop shop(String code) { return shops.stream().filter(s -> s.code().equals(code)).findFirst().orElse(null); }
    public Live live(String id) { return lives.stream().filter(l -> l.id().equals(id)).findFirst().orElse(null); }
    /** The user takes a coupon, held for the given days. */
    public synchronized Held take(User u, Coupon c, int days) {
        Held h = new Held(c, "SN" + serial++, System.currentTimeMillis() + days * DAY);
        u.coupons.add(h);
        return h;
    }

    public Coupon coupon(String id) { return coupons.stream().filter(c -> c.id().equals(id)).findFirst().orElse(null); }
    public Goods sku(String id) { return goods.stream().filter(g -> g.skuId().equals(id)).findFirst().orElse(null); }
    public Category category(int id) { return categories.stream().filter(c -> c.id() == id).findFirst().orElse(null); }
    public List<Category> children(int parent) { return categories.stream().filter(c -> c.parent() == parent).toList(); }

    /** Whether category {@code id} is {@code ancestor} or lies below it. */
    public boolean under(int id, int ancestor) {
        for (Category c = category(id); c != null; c = category(c.parent())) if (c.id() == ancestor) return true;
        return false;
    }

    /** Goods under a category, best sellers first. */
    public List<Goods> goodsUnder(int categoryId) {
        return goods.stream().filter(g -> categoryId == 0 || under(g.categoryId(), categoryId)).sorted(Comparator.comparingInt(Goods::sold).reversed()).toList();
    }

    // ---- sign-in: tokens, SMS codes, picture codes

    public String issueToken(User u) { String t = hex(16); tokens.put(t, u.id); return t; }
    public void revoke(String token) { tokens.remove(token); }

    /**
     * Sends (prints) a 6-digit code to a mobile: at most one a minute; from the 4th within an hour the caller must first pass
     * a picture code (its uuid), as the app does on -405.
     */
    public String sendSms(String mobile, String uuid) {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw fail(-1, "手机号格式不正确");
        Sms s = sms.computeIfAbsent(mobile, k -> new Sms());
        long now = System.currentTimeMillis();
        s.sent.removeIf(t -> now - t > 3_600_000L);
        if (!s.sent.isEmpty() && now - s.sent.getLast() < 60_000L) throw fail(-1025, "验证码发送过于频繁，请稍后再试");
        if (s.sent.size() >= 3) {
            Captcha c = uuid == null ? null : captchas.get(uuid);
            if (c == null || !c.passed) throw fail(-405, "请先完成图形验证");
            captchas.remove(uuid);
        }
        s.code = String.format("%06d", random.nextInt(1_000_000));
        s.expires = now + 300_000L;
        s.sent.add(now);
        System.out.println("[stand-in server] SMS code for " + mobile + ": " + s.code);
        return s.code;
    }

    /** Checks an SMS code (valid 5 minutes); {@code consume} makes it single-use. */
    public boolean checkSms(String mobile, String code, boolean consume) {
        Sms s = sms.get(mobile);
        boolean ok = s != null && s.code != null && s.code.equals(code) && System.currentTimeMillis() < s.expires;
        if (ok && consume) s.code = null;
        return ok;
    }

    /** The code last sent to a mobile and still valid, or null (for tests and local tooling). */
    public String smsCode(String mobile) { Sms s = sms.get(mobile); return s == null || System.currentTimeMillis() > s.expires ? null : s.code; }

    public String newCaptcha(String uuid) { String code = String.format("%04d", random.nextInt(10_000)); captchas.put(uuid, new Captcha(code)); return code; }

    public void checkCaptcha(String uuid, String code) {
        Captcha c = captchas.get(uuid);
        if (c == null) throw fail(-1, "图形验证码已失效，请刷新");
        if (!c.code.equalsIgnoreCase(code == null ? "" : code.trim())) throw fail(-1, "图形验证码错误");
        c.passed = true;
    }

    // ---- shapes shared by several beans

    public String img(String name) { return base + "img/" + name + ".png"; }

    /** An in-app link the app's link handler (jumpHanlder) opens: its scheme and full-path host, then the ARouter path?k=v. */
    public static String link(String path, String... kv) {
        StringBuilder b = new StringBuilder("ruigushop://app.shop.example").append(path);
        for (int i = 0; i < kv.length; i += 2) b.append(i == 0 ? '?' : '&').append(kv[i]).append('=').append(kv[i + 1]);
        return b.toString();
    }

    public static String money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }
    public static String mask(String mobile) { return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile; }

    /** Price tiers: 5% off from 10 pieces (salesPrice of the goods beans). */
    public List<Map<String, Object>> tiers(Goods g) {
        return List.of(obj("level", "1", "minNum", "1", "maxNum", "9", "price", money(g.price()), "remark", ""),
                obj("level", "2", "minNum", "10", "maxNum", "", "price", money(g.price().multiply(new BigDecimal("0.95"))), "remark", "10件起"));
    }

    /** The fields the app's goods beans share (home, store list, recommendations); skuNum is the user's cart quantity. */
    public Map<String, Object> goodsView(Goods g, User u) {
        Brand b = brand(g.brandId());
        Shop s = shop(g.storeCode());
        boolean inStock = g.stock() > 0;
        return obj("skuId", g.skuId(), "skuCode", "SKU" + g.skuId(), "itemId", g.itemId(), "goodsName", g.name() + " " + g.model(), "itemName", g.name(),
                "model", g.model(), "icon", img("goods-" + g.skuId()), "brandId", g.brandId(), "brandName", b.name(), "categoryId", String.valueOf(g.categoryId()),
                "storeCode", g.storeCode(), "storeName", s.name(), "unitName", g.unit(), "minUnit", g.unit(), "minOrderQuantity", "1",
                "salesPrice", tiers(g), "discountPrice", money(g.price()), "saleQty", String.valueOf(g.sold()), "saleQuantity", String.valueOf(g.sold()),
                "stockNum", String.valueOf(g.stock()), "stockStatus", inStock ? "1" : "0", "stockWord", inStock ? "" : "缺货",
                "status", "1", "enabled", inStock ? "1" : "0", "skuNum", u == null ? 0 : u.cart.getOrDefault(g.skuId(), 0), "traceId", "");
    }

    public Map<String, Object> shopView(Shop s) {
        return obj("storeCode", s.code(), "storeName", s.name(), "logo", img("shop-" + s.code().substring(1)), "storeStatus", "1", "showStatus", "1",
                "closeDesc", "", "tags", s.tags());
    }

    public <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** Page {@code page} of {@code size} items, wrapping round (the home cards' "换一批"). */
    public <T> List<T> rotate(List<T> all, int page, int size) {
        List<T> out = new ArrayList<>();
        int start = all.isEmpty() ? 0 : (Math.max(page, 1) - 1) * size % all.size();
        for (int i = 0; i < Math.min(size, all.size()); i++) out.add(all.get((start + i) % all.size()));
        return out;
    }

    public String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---- cashier bills and deposits (pay and deposit modules)

    /** A bill the cashier collects: one order (sourceType 1) or one deposit (sourceType 3); amounts in fen. */
    public static final class Payment {
        public final String number, userId, orderNo;
        public final long amount, expires;
        public final int sourceType;
        public boolean paid;
        public String payType = "";

        Payment(String number, String userId, String orderNo, long amount, int sourceType, long expires) {
            this.number = number; this.userId = userId; this.orderNo = orderNo; this.amount = amount; this.sourceType = sourceType; this.expires = expires;
        }
    }

    /** A deposit order: status 10 deposit due, 20 deposit paid, 30 balance due, -1 cancelled, 5 closed. */
    public static final class Deposit {
        public final String depNo, userId, payNumber;
        public final Map<String, Integer> items;
        public final long created;
        public int status;

        Deposit(String depNo, String userId, String payNumber, Map<String, Integer> items, int status, long created) {
            this.depNo = depNo; this.userId = userId; this.payNumber = payNumber; this.items = items; this.status = status; this.created = created;
        }
    }

    public final Map<String, Payment> payments = new LinkedHashMap<>(); // bill number -> bill
    public final List<Deposit> deposits = new ArrayList<>();
    public final Map<String, Map<String, Integer>> depositDrafts = new HashMap<>(); // createToken -> sku id -> quantity
    public final Map<String, OrderHandlers.Draft> orderDrafts = new HashMap<>(); // createToken -> order being confirmed
    public final Map<String, Map<String, Object>> afterSales = new LinkedHashMap<>(); // after-sale number -> what was applied for

    /** The deposit share of a price: 20%, in fen. */
    public static long depositFen(BigDecimal price) { return price.multiply(new BigDecimal("20")).setScale(0, RoundingMode.HALF_UP).longValue(); }

    public static long fen(BigDecimal yuan) { return yuan.movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue(); }

    public static String yuan(long fen) { return money(BigDecimal.valueOf(fen, 2)); }

    /** A new bill of 30 minutes for a user. */
    public Payment bill(String userId, String orderNo, long amount, int sourceType) {
        Payment p = new Payment("CP" + (20240000 + payments.size() + 1), userId, orderNo, amount, sourceType, System.currentTimeMillis() + 1_800_000L);
        payments.put(p.number, p);
        return p;
    }

    /** A new deposit, with its bill, for goods of the deposit scheme. */
    public Deposit deposit(String userId, Map<String, Integer> items, int status, long created) {
        String depNo = "D" + (20240001 + deposits.size());
        long due = items.entrySet().stream().mapToLong(e -> depositFen(sku(e.getKey()).price()) * e.getValue()).sum();
        Payment p = bill(userId, depNo, due, 3);
        p.paid = status != 10 && status != -1;
        Deposit d = new Deposit(depNo, userId, p.number, new LinkedHashMap<>(items), status, created);
        deposits.add(d);
        return d;
    }

    private void seedPayDeposit(User demo) {
        Order unpaid = orders.stream().filter(o -> o.userId.equals(demo.id) && o.status.equals("payment")).findFirst().orElseThrow();
        bill(demo.id, unpaid.id, unpaid.items.entrySet().stream().mapToLong(e -> fen(sku(e.getKey()).price()) * e.getValue()).sum(), 1);
        deposit(demo.id, Map.of("1002", 2), 10, System.currentTimeMillis() - 3_600_000L);
        deposit(demo.id, Map.of("1007", 10), 20, System.currentTimeMillis() - 3 * DAY);
    }
}
