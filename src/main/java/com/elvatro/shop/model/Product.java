/*
 * Holds one goods record as a mutable, serializable bean whose snake_case properties are read and
 * written through plain getters and setters. Most fields start null or zero; is_presell and
 * isfirst start at "0", isChecked at false and count at 0. Two of the three constructors fill a
 * subset of fields from a Purchase or a ProductDetail. While doing so they parse numeric text into
 * onlineprice, price, count and frequency, and leave every other field at its default. Flag,
 * ladder, range and promotion data are kept as lists or nested beans such as FlagInfoBean, for the
 * caller to interpret.
 */
package com.elvatro.shop.model;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable {
    private List<String> flag_icons;

    public List<String> getGoods_icons() {
        return goods_icons;
    }

    public void setGoods_icons(List<String> goods_icons) {
        this.goods_icons = goods_icons;
    }

    private List<String> goods_icons;

    public String getGoods_icon_banner() {
        return goods_icon_banner;
    }

    public void setGoods_icon_banner(String goods_icon_banner) {
        this.goods_icon_banner = goods_icon_banner;
    }

    private String goods_icon_banner;


    public List<String> getFlag_icons() {
        return flag_icons;
    }

    public void setFlag_icons(List<String> flag_icons) {
        this.flag_icons = flag_icons;
    }

    /**
     * One entry of flag_info: a promotion reference plus type, icon, value and a start/end time
     * pair. All of these are held as raw strings, with no parsing or validation in this class.
     */
    public static class FlagInfoBean implements Serializable {
        private String promotion_id;
        private String type;
        private String icon;
        private String value;
        private String start_time;
        private String end_time;

        public String getPromotion_id() {
            return promotion_id;
        }

        public void setPromotion_id(String promotion_id) {
            this.promotion_id = promotion_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }
    /**
     * 平台货源，流通货源，新品，精品货源，特价
     **/
    private List<FlagInfoBean> flag_info;

    public List<FlagInfoBean> getFlag_info() {
        return flag_info;
    }

    public void setFlag_info(List<FlagInfoBean> flag_info) {
        this.flag_info = flag_info;
    }

    public String getLine_price() {
        return line_price;
    }

    public void setLine_price(String line_price) {
        this.line_price = line_price;
    }

    private String line_price;

    public String getFlag_header_icon() {
        return flag_header_icon;
    }

    public void setFlag_header_icon(String flag_header_icon) {
        this.flag_header_icon = flag_header_icon;
    }

    private String flag_header_icon;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    private String goods_id;

    private RangeExtBtn range_ext_btn;

    public RangeExtBtn getRange_ext_btn() {
        return range_ext_btn;
    }

    public void setRange_ext_btn(RangeExtBtn range_ext_btn) {
        this.range_ext_btn = range_ext_btn;
    }

    public String getIs_presell() {
        return is_presell;
    }

    public void setIs_presell(String is_presell) {
        this.is_presell = is_presell;
    }

    public String getCan_presell() {
        return can_presell;
    }

    public void setCan_presell(String can_presell) {
        this.can_presell = can_presell;
    }

    /**
     * Unlike is_presell, this has no default, so it reads null until setCan_presell is called.
     */
    private String can_presell;
    /**
     * 预售 1 代表是0代表否
     **/
    private String is_presell = "0";

    public String getIsfirst() {
        return isfirst;
    }

    public void setIsfirst(String isfirst) {
        this.isfirst = isfirst;
    }

    /**
     * 1代表是首单 0代表否
     **/
    private String isfirst = "0";

    public List<String> getRange_words() {
        return range_words;
    }

    public void setRange_words(List<String> range_words) {
        this.range_words = range_words;
    }

    /**
     * 区间购词列表
     **/
    private List<String> range_words;

    public String getRange_promotion_id() {
        return range_promotion_id;
    }

    public void setRange_promotion_id(String range_promotion_id) {
        this.range_promotion_id = range_promotion_id;
    }

    private String range_promotion_id;

    public RangeRule getRange_rule() {
        return range_rule;
    }

    public void setRange_rule(RangeRule range_rule) {
        this.range_rule = range_rule;
    }

    /**
     * 区间购查看规则
     **/
    private RangeRule range_rule;


    public String getLadder_recommend_words() {
        return ladder_recommend_words;
    }

    public void setLadder_recommend_words(String ladder_recommend_words) {
        this.ladder_recommend_words = ladder_recommend_words;
    }

    /**
     * Copied, like the other ladder fields, only by the ProductDetail constructor; a Product built
     * from a Purchase leaves all ladder fields null.
     */
    private String ladder_recommend_words;

    public String getLadder_low_price() {
        return ladder_low_price;
    }

    public void setLadder_low_price(String ladder_low_price) {
        this.ladder_low_price = ladder_low_price;
    }

    /**
     * 阶梯购价
     **/
    private String ladder_low_price;

    public String getIs_ladder() {
        return is_ladder;
    }

    public void setIs_ladder(String is_ladder) {
        this.is_ladder = is_ladder;
    }

    /**
     * 是否是阶梯购
     **/
    private String is_ladder;

    public List<LadderPrice> getLadder_price() {
        return ladder_price;
    }

    public void setLadder_price(List<LadderPrice> ladder_price) {
        this.ladder_price = ladder_price;
    }

    /**
     * 阶梯价格列表
     **/
    private List<LadderPrice> ladder_price;

    /**
     * Returns 0.0 until setOriginal_price is called, since neither filling constructor assigns it.
     * It is kept apart from price, onlineprice and oldprice.
     */
    public double getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(double original_price) {
        this.original_price = original_price;
    }

    /****原价****/
    private double original_price;

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    private String shop_id;

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    private String purchasePrice;

    public String getShopAmount() {
        return shopAmount;
    }

    public void setShopAmount(String shopAmount) {
        this.shopAmount = shopAmount;
    }

    /**
     * 活动进行中单品的已购数量
     **/
    private String shopAmount;


    public List<String> getFlag_icons_te() {
        return flag_icons_te;
    }

    public void setFlag_icons_te(List<String> flag_icons_te) {
        this.flag_icons_te = flag_icons_te;
    }

    private List<String> flag_icons_te;

    /**
     * Parsed from the Purchase's frequency text by the Purchase constructor; otherwise 0 until
     * set.
     */
    private int frequency;

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public List<PsGifts> getPs_gifts() {
        return ps_gifts;
    }

    public void setPs_gifts(List<PsGifts> ps_gifts) {
        this.ps_gifts = ps_gifts;
    }

    /**
     * 赠品活动
     **/
    private List<PsGifts> ps_gifts;

    public PromotionAdditional getPromotion_additional() {
        return promotion_additional;
    }

    public void setPromotion_additional(PromotionAdditional promotion_additional) {
        this.promotion_additional = promotion_additional;
    }

    /**
     * 加价购
     **/
    private PromotionAdditional promotion_additional;

    /**
     * Returns the boxed flag, which starts false but becomes null after setChecked(null), so
     * callers that unbox it must allow for null.
     */
    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    private Boolean isChecked = false;

    public String getSale_qty() {
        return sale_qty;
    }

    public void setSale_qty(String sale_qty) {
        this.sale_qty = sale_qty;
    }

    /**
     * 可售
     **/
    private String sale_qty;

    public String getStock_status_word() {
        return stock_status_word;
    }

    public void setStock_status_word(String stock_status_word) {
        this.stock_status_word = stock_status_word;
    }

    /**
     * 按钮上的状态文字
     **/
    private String stock_status_word;

    public String getI_enable() {
        return i_enable;
    }

    public void setI_enable(String i_enable) {
        this.i_enable = i_enable;
    }

    /**
     * 禁用或上架
     **/
    private String i_enable;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Quantity held on the product itself; the Purchase constructor parses it from getNum. It is
     * separate from the count kept by ProductCart.
     */
    private int count = 0;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /***单价*/
    private double price;

    /***活动满减的描述****/
    private List<FullCut> activity_desc;

    public List<FullCut> getActivity_desc() {
        return activity_desc;
    }

    public void setActivity_desc(List<FullCut> activity_desc) {
        this.activity_desc = activity_desc;
    }

    private List<PromotionInfo> ps_promotion_info;

    public List<PromotionInfo> getPs_promotion_info() {
        return ps_promotion_info;
    }

    public void setPs_promotion_info(List<PromotionInfo> ps_promotion_info) {
        this.ps_promotion_info = ps_promotion_info;
    }

    private String i_parent;

    public String getI_parent() {
        return i_parent;
    }

    public void setI_parent(String i_parent) {
        this.i_parent = i_parent;
    }

    public String getHas_spu() {
        return has_spu;
    }

    public void setHas_spu(String has_spu) {
        this.has_spu = has_spu;
    }

    /**
     * SPU标签
     **/
    private String has_spu;

    /**
     * Filled from the ProductDetail's id, or from the Purchase's shop id in the Purchase
     * constructor; shop_id itself stays null in both cases.
     */
    private String id;
    private String product_level;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProduct_level() {
        return product_level;
    }

    public void setProduct_level(String product_level) {
        this.product_level = product_level;
    }

    public String getProduct_point() {
        return product_point;
    }

    public void setProduct_point(String product_point) {
        this.product_point = product_point;
    }

    private String product_point;
    private String spec;
    private String i_name;
    private String i_flag;
    private String real_i_flag;
    /**
     * Holds only the first entry of the ProductDetail's pic list.
     */
    private String i_picture;
    private String xiaoliang;

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getI_name() {
        return i_name;
    }

    public void setI_name(String i_name) {
        this.i_name = i_name;
    }

    public String getI_flag() {
        return i_flag;
    }

    public void setI_flag(String i_flag) {
        this.i_flag = i_flag;
    }

    public String getReal_i_flag() {
        return real_i_flag;
    }

    public void setReal_i_flag(String real_i_flag) {
        this.real_i_flag = real_i_flag;
    }

    public String getI_picture() {
        return i_picture;
    }

    public void setI_picture(String i_picture) {
        this.i_picture = i_picture;
    }

    public String getXiaoliang() {
        return xiaoliang;
    }

    public void setXiaoliang(String xiaoliang) {
        this.xiaoliang = xiaoliang;
    }

    public String getVm() {
        return vm;
    }

    public void setVm(String vm) {
        this.vm = vm;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public String getOnlineprice_c() {
        return onlineprice_c;
    }

    public void setOnlineprice_c(String onlineprice_c) {
        this.onlineprice_c = onlineprice_c;
    }

    public double getOnlineprice() {
        return onlineprice;
    }

    public void setOnlineprice(double onlineprice) {
        this.onlineprice = onlineprice;
    }

    public String getMin_order() {
        return min_order;
    }

    public void setMin_order(String min_order) {
        this.min_order = min_order;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getCart_count() {
        return cart_count;
    }

    public void setCart_count(String cart_count) {
        this.cart_count = cart_count;
    }

    public List<String> getFlag_icons_r() {
        return flag_icons_r;
    }

    public void setFlag_icons_r(List<String> flag_icons_r) {
        this.flag_icons_r = flag_icons_r;
    }

    public List<String> getFlag_icons_rt() {
        return flag_icons_rt;
    }

    public void setFlag_icons_rt(List<String> flag_icons_rt) {
        this.flag_icons_rt = flag_icons_rt;
    }

    public List<String> getFlag_icons_b() {
        return flag_icons_b;
    }

    public void setFlag_icons_b(List<String> flag_icons_b) {
        this.flag_icons_b = flag_icons_b;
    }

    public String getPacking_spec() {
        return packing_spec;
    }

    public void setPacking_spec(String packing_spec) {
        this.packing_spec = packing_spec;
    }

    private String marketprice;
    /**
     * Text form copied unchanged from ProductDetail, while onlineprice holds a parsed double;
     * their setters are independent, so changing one does not update the other.
     */
    private String onlineprice_c;
    private double onlineprice;
    private String vm;
    private String min_order;
    private String unit_name;
    private String cart_count;

    public String getStock_status() {
        return stock_status;
    }

    public void setStock_status(String stock_status) {
        this.stock_status = stock_status;
    }

    public String getStock_word() {
        return stock_word;
    }

    public void setStock_word(String stock_word) {
        this.stock_word = stock_word;
    }

    /**
     * 是否缺货 {"0"：有货，"1"：越卖越多，"2":暂时缺货，"3"：即将售空}
     **/
    private String stock_status;
    /** 缺货文字 **/
    private String stock_word;


    /**
     * 商品标签 r-红色 rt-红色文字 b-蓝色
     **/
    private List<String> flag_icons_r;
    private List<String> flag_icons_rt;
    private List<String> flag_icons_b;

    /***箱规***/
    private String packing_spec;

    public List<ProductAdditional> getProduct_additional() {
        return product_additional;
    }

    public void setProduct_additional(List<ProductAdditional> product_additional) {
        this.product_additional = product_additional;
    }

    /***附加成分，大蒜等***/
    private List<ProductAdditional> product_additional;

    public String getAdd_text() {
        return add_text;
    }

    public void setAdd_text(String add_text) {
        this.add_text = add_text;
    }

    public double getOldprice() {
        return oldprice;
    }

    public void setOldprice(double oldprice) {
        this.oldprice = oldprice;
    }

    /**
     * No constructor assigns this, so it is 0.0 until setOldprice is called.
     */
    private double oldprice;
    private String add_text;

    /**
     * Copies display and order fields from a purchase and parses three numeric strings:
     * membermoney into onlineprice with Double.parseDouble, and num and frequency into count and
     * frequency with Integer.parseInt. Null or non-numeric text throws, so no Product is returned.
     * For example, num "3" gives count 3, while "3.0" throws NumberFormatException. Price, flags
     * and every field the purchase does not supply stay at their defaults.
     */
    public Product(Purchase p) {
        // The purchase's shop id becomes this product's id, not its shop_id.
        id = p.getShop_id();
        spec = p.getDisplayModel();
        min_order = p.getMin_order();
        unit_name = p.getUnitName();
        cart_count = p.getCart_count();
        i_name = p.getProduct_name();
        onlineprice = Double.parseDouble( p.getMembermoney());
        count = Integer.parseInt(p.getNum());
        frequency = Integer.parseInt(p.getFrequency());
    }

    /**
     * Leaves every field at its declared default; ProductCart's two-argument constructor starts
     * from this and then sets the id.
     */
    public Product() {
    }

    /**
     * Copies listing, price, tag, ladder and promotion fields from a detail record. Lists are
     * stored as p's getters return them, with no copy made here. The fields that neither
     * constructor touches include shop_id, original_price, oldprice, the range and presell fields,
     * and the gift and add-on promotions.
     */
    public Product(ProductDetail p) {
        id = p.getId();
        product_point = p.getProduct_point();
        spec = p.getSpec();
        i_name = p.getI_name();
        i_flag = p.getI_flag();
        real_i_flag = p.getReal_i_flag();
        // Throws IndexOutOfBoundsException if pic is empty and NullPointerException if it is null,
        // so the detail must carry at least one picture.
        i_picture = p.getPic().get(0);
        xiaoliang = p.getXiaoliang();
        vm = p.getVm();
        marketprice = p.getMarketprice();
        onlineprice_c = p.getOnlineprice_c();
        // Both numeric prices are parsed from the same text, so they start equal; for example,
        // "12.50" gives 12.5 for onlineprice and for price. Null or non-numeric text throws here,
        // before either is set.
        onlineprice = Double.parseDouble(p.getOnlineprice());
        price = Double.parseDouble(p.getOnlineprice());
        min_order = p.getMin_order();
        unit_name = p.getUnit_name();
        cart_count = p.getCart_count();
        flag_icons_r = p.getFlag_icons_r();
        flag_icons_rt = p.getFlag_icons_rt();
        flag_icons_b = p.getFlag_icons_b();
        packing_spec = p.getPacking_spec();
        product_additional = p.getProduct_additional();
        add_text = p.getAdd_text();
        has_spu = p.getHas_spu();
        ps_promotion_info = p.getPs_promotion_info();
        activity_desc = p.getActivity_desc();
        ladder_low_price = p.getLadder_low_price();
        is_ladder = p.getIs_ladder();
        ladder_price = p.getLadder_price();
        ladder_recommend_words = p.getLadder_recommend_words();

    }
}
