/*
 * Holds one product's detail as a mutable bean. Every scalar, including prices, counts and
 * flag-like fields, is a String. Repeated parts such as pictures, descriptions, specs, coupons,
 * promotions, gifts and ladder prices are List fields of other model types. Each field has a plain
 * getter and setter with no validation, defaults or derived values, so every field is null until
 * its setter runs. The static nested promotionInfoBean and couponListData are the element types of
 * promotion_info and coupon_list_data, and they follow the same pattern.
 */
package com.elvatro.shop.model;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the class shape.
 * Adding, removing or retyping a field makes earlier serialized instances fail with
 * InvalidClassException, and the same holds for each nested class. Serialization succeeds only if
 * every object in the List fields and in full_cut is serializable at runtime; otherwise it throws
 * NotSerializableException. equals and hashCode come from Object, so two instances with identical
 * contents compare unequal.
 */
public class ProductDetail implements Serializable {

    /**
     * A String like every scalar here. Because equals and hashCode ignore it, a set of
     * ProductDetail objects does not collapse entries that share an id.
     */
    private String id;
    private String i_name;
    private String product_point;
    private String bianma;
    private String cpcs;
    private String brand_id;
    private String i_flag;
    private String onlineprice_c;
    private String vm;
    /**
     * The price fields (onlineprice_c, marketprice, onlineprice, line_price, ladder_low_price) are
     * text, so parse them before ordering or arithmetic. Compared as strings, "9.9" ranks above
     * "12.5"; parsed with new BigDecimal, 9.9 is below 12.5. Parsing fails on null, empty or
     * non-numeric text, and nothing in this class ensures these fields hold numbers.
     */
    private String marketprice;
    private String onlineprice;
    /**
     * The field starts with a capital letter, but its accessors are getCompanyName and
     * setCompanyName, so the JavaBeans property is companyName. Code that matches on field names
     * and code that matches on property names see different spellings.
     */
    private String CompanyName;
    private String unit_name;
    /**
     * min_order is text, so a quantity check must parse it first: Integer.parseInt("3") gives 3.
     * Compared as strings, "10" ranks below "3". Integer.parseInt throws NumberFormatException on
     * null or non-digit text.
     */
    private String min_order;
    private String real_i_flag;
    private String line_price;
    /**
     * The ps_promotion_ fields are separate strings, and setting one changes none of the others.
     * Nothing here ties which of them are filled to the value of ps_promotion_type.
     */
    private String ps_promotion_gifts_price;
    private String ps_promotion_rate;
    private String ps_promotion_buy_count;
    private  String ps_promotion_gift_count;
    private String ps_promotion_gift_shop_id;
    private String ps_promotion_type;
    private String ps_promotion_bg_url;
    /**
     * Each stock value and its _surplus counterpart are stored separately. No surplus is computed
     * from its stock value, so the two can disagree.
     */
    private String  ps_promotion_stock_personal;
    private String ps_promotion_stock_active;
    private String ps_promotion_stock_personal_surplus;
    private String ps_promotion_stock_active_surplus;
    private String ps_promotion_stock_personal_time;
    /**
     * Camel case among snake_case fields, so its property name is exactly entityType; any
     * name-based mapping has to use that spelling.
     */
    private String entityType;

    /**
     * A single String, whereas flag_icons_r, flag_icons_rt and flag_icons_b are lists; each is set
     * and read on its own.
     */
    private String  flag_header_icon;

    /**
     * Holds promotionInfoBean items, a different type from the PromotionInfo items in
     * ps_promotion_info. The two lists are independent.
     */
    private List<promotionInfoBean> promotion_info;

    /**
     * An unset List field is null, not empty, so iterating it or calling size() without a null
     * check throws NullPointerException.
     */
    private  List<String> ps_promotion_gifts_imgs;
    private  List<String> pic;
    private List<Description> description;
    /**
     * Same element type as description but a separate list; adding to one never affects the other.
     */
    private List<Description> description_video;
    private List<String> flag_icons_r;
    private List<String> flag_icons_rt;
    private List<String> flag_icons_b;
    private List<Puredesc> puredesc;
    private List<Spec> specs;
    /**
     * Shares the Spec element type with specs, yet the two are distinct lists with distinct
     * accessors.
     */
    private List<Spec> specs_1;

    /**
     * Flag-like fields such as is_collect, is_sold_out, has_spu and is_ladder are strings, not
     * booleans. A test must compare text and handle null, a value a primitive boolean could never
     * hold.
     */
    private String is_collect;
    private String cart_count;
    private List<Coupon> coupon_list;
    private String is_sold_out;
    /**
     * packing_spec, spec and the specs lists are independent, and none is derived from another.
     */
    private String packing_spec;
    private String add_text;
    private List<ProductAdditional> product_additional;
    private String has_spu;
    private String return_str;
    /**
     * Element type couponListData, separate from the Coupon items in coupon_list; the two lists
     * can differ in size and content.
     */
    private List<couponListData> coupon_list_data;
    /**
     * A single FullCut, while activity_desc holds a list of the same type. They are separate
     * fields, and filling one leaves the other null.
     */
    private FullCut full_cut;
    private String ladder_recommend_words;
    private String goods_icon_banner;
    private List<LadderPrice> ladder_price;
    private String is_ladder;
    /**
     * Stored as given rather than computed from ladder_price, so it can disagree with the lowest
     * entry there. Nothing checks that is_ladder agrees with whether ladder_price is empty.
     */
    private String ladder_low_price;
    private String spec;
    private String xiaoliang;
    private List<String> range_words;
    private List<String> service_list;
    private List<PromotionInfo> ps_promotion_info;
    /**
     * Holds ProductGifts elements. PsGifts in this package only extends Object and implements
     * Serializable, so PsGifts instances cannot be placed in this list.
     */
    private List<ProductGifts> ps_gifts;
    private List<FullCut> activity_desc;

    public String getLine_price() {
        return line_price;
    }

    public void setLine_price(String line_price) {
        this.line_price = line_price;
    }

    public String getGoods_icon_banner() {
        return goods_icon_banner;
    }

    public void setGoods_icon_banner(String goods_icon_banner) {
        this.goods_icon_banner = goods_icon_banner;
    }

    /**
     * Returns the stored list itself, not a copy. Changes a caller makes to it appear in this
     * object and in anything else holding the same list; every List getter in the class works this
     * way.
     */
    public List<promotionInfoBean> getPromotion_info() {
        return promotion_info;
    }

    /**
     * Keeps the caller's list by reference and accepts null. Later changes the caller makes to
     * that list change what getPromotion_info returns.
     */
    public void setPromotion_info(List<promotionInfoBean> promotion_info) {
        this.promotion_info = promotion_info;
    }

    /**
     * Static nested, so it holds no reference to a ProductDetail and can be created or serialized
     * alone. It needs its own Serializable because serializing promotion_info serializes each
     * element.
     */
    public static class promotionInfoBean implements Serializable {

        /**
         * All four fields are independent strings, null until set; nothing limits type to a fixed
         * set of values.
         */
        private String type;
        private String icon;
        private String title;
        private String value;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public String getFlag_header_icon() {
        return flag_header_icon;
    }

    public void setFlag_header_icon(String flag_header_icon) {
        this.flag_header_icon = flag_header_icon;
    }

    public List<String> getRange_words() {
        return range_words;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setRange_words(List<String> range_words) {
        this.range_words = range_words;
    }

    public String getLadder_low_price() {
        return ladder_low_price;
    }

    public void setLadder_low_price(String ladder_low_price) {
        this.ladder_low_price = ladder_low_price;
    }

    public String getIs_ladder() {
        return is_ladder;
    }

    public void setIs_ladder(String is_ladder) {
        this.is_ladder = is_ladder;
    }

    public List<LadderPrice> getLadder_price() {
        return ladder_price;
    }

    public void setLadder_price(List<LadderPrice> ladder_price) {
        this.ladder_price = ladder_price;
    }

    public String getLadder_recommend_words() {
        return ladder_recommend_words;
    }

    public void setLadder_recommend_words(String ladder_recommend_words) {
        this.ladder_recommend_words = ladder_recommend_words;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getI_name() {
        return i_name;
    }

    public void setI_name(String i_name) {
        this.i_name = i_name;
    }

    public String getProduct_point() {
        return product_point;
    }

    public void setProduct_point(String product_point) {
        this.product_point = product_point;
    }

    public String getBianma() {
        return bianma;
    }

    public void setBianma(String bianma) {
        this.bianma = bianma;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    /**
     * Assigns without this. because the parameter companyName and the field CompanyName differ in
     * case. If the parameter were renamed CompanyName, this line would assign the parameter to
     * itself and leave the field null.
     */
    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getDisplaySupplier() {
        return displaySupplier;
    }

    public void setDisplaySupplier(String displaySupplier) {
        this.displaySupplier = displaySupplier;
    }

    /**
     * Declared below its accessors, which Java allows. It behaves like the other fields, as do
     * can_use_vm and ps_promotion_id, which are placed the same way.
     */
    private String displaySupplier;

    public String getCan_use_vm() {
        return can_use_vm;
    }

    public void setCan_use_vm(String can_use_vm) {
        this.can_use_vm = can_use_vm;
    }

    private String can_use_vm;

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getXiaoliang() {
        return xiaoliang;
    }

    public void setXiaoliang(String xiaoliang) {
        this.xiaoliang = xiaoliang;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getI_flag() {
        return i_flag;
    }

    public void setI_flag(String i_flag) {
        this.i_flag = i_flag;
    }

    public String getOnlineprice_c() {
        return onlineprice_c;
    }

    public void setOnlineprice_c(String onlineprice_c) {
        this.onlineprice_c = onlineprice_c;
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

    public String getOnlineprice() {
        return onlineprice;
    }

    public void setOnlineprice(String onlineprice) {
        this.onlineprice = onlineprice;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getMin_order() {
        return min_order;
    }

    public void setMin_order(String min_order) {
        this.min_order = min_order;
    }

    public String getCpcs() {
        return cpcs;
    }

    public void setCpcs(String cpcs) {
        this.cpcs = cpcs;
    }

    public List<ProductGifts> getPs_gifts() {
        return ps_gifts;
    }

    public void setPs_gifts(List<ProductGifts> ps_gifts) {
        this.ps_gifts = ps_gifts;
    }

    public String getPs_promotion_type() {
        return ps_promotion_type;
    }

    public void setPs_promotion_type(String ps_promotion_type) {
        this.ps_promotion_type = ps_promotion_type;
    }

    public String getPs_promotion_bg_url() {
        return ps_promotion_bg_url;
    }

    public void setPs_promotion_bg_url(String ps_promotion_bg_url) {
        this.ps_promotion_bg_url = ps_promotion_bg_url;
    }

    public List<String> getPs_promotion_gifts_imgs() {
        return ps_promotion_gifts_imgs;
    }

    public void setPs_promotion_gifts_imgs(List<String> ps_promotion_gifts_imgs) {
        this.ps_promotion_gifts_imgs = ps_promotion_gifts_imgs;
    }

    public String getPs_promotion_gifts_price() {
        return ps_promotion_gifts_price;
    }

    public void setPs_promotion_gifts_price(String ps_promotion_gifts_price) {
        this.ps_promotion_gifts_price = ps_promotion_gifts_price;
    }

    public String getPs_promotion_id() {
        return ps_promotion_id;
    }

    public void setPs_promotion_id(String ps_promotion_id) {
        this.ps_promotion_id = ps_promotion_id;
    }

    private String ps_promotion_id;

    public String getPs_promotion_rate() {
        return ps_promotion_rate;
    }

    public void setPs_promotion_rate(String ps_promotion_rate) {
        this.ps_promotion_rate = ps_promotion_rate;
    }

    public String getPs_promotion_buy_count() {
        return ps_promotion_buy_count;
    }

    public void setPs_promotion_buy_count(String ps_promotion_buy_count) {
        this.ps_promotion_buy_count = ps_promotion_buy_count;
    }

    public String getPs_promotion_gift_count() {
        return ps_promotion_gift_count;
    }

    public void setPs_promotion_gift_count(String ps_promotion_gift_count) {
        this.ps_promotion_gift_count = ps_promotion_gift_count;
    }

    public String getPs_promotion_gift_shop_id() {
        return ps_promotion_gift_shop_id;
    }

    public void setPs_promotion_gift_shop_id(String ps_promotion_gift_shop_id) {
        this.ps_promotion_gift_shop_id = ps_promotion_gift_shop_id;
    }

    public String getPs_promotion_stock_personal() {
        return ps_promotion_stock_personal;
    }

    public void setPs_promotion_stock_personal(String ps_promotion_stock_personal) {
        this.ps_promotion_stock_personal = ps_promotion_stock_personal;
    }

    public String getPs_promotion_stock_active() {
        return ps_promotion_stock_active;
    }

    public void setPs_promotion_stock_active(String ps_promotion_stock_active) {
        this.ps_promotion_stock_active = ps_promotion_stock_active;
    }

    public String getPs_promotion_stock_personal_surplus() {
        return ps_promotion_stock_personal_surplus;
    }

    public void setPs_promotion_stock_personal_surplus(String ps_promotion_stock_personal_surplus) {
        this.ps_promotion_stock_personal_surplus = ps_promotion_stock_personal_surplus;
    }

    public String getPs_promotion_stock_active_surplus() {
        return ps_promotion_stock_active_surplus;
    }

    public void setPs_promotion_stock_active_surplus(String ps_promotion_stock_active_surplus) {
        this.ps_promotion_stock_active_surplus = ps_promotion_stock_active_surplus;
    }

    public String getPs_promotion_stock_personal_time() {
        return ps_promotion_stock_personal_time;
    }

    public void setPs_promotion_stock_personal_time(String ps_promotion_stock_personal_time) {
        this.ps_promotion_stock_personal_time = ps_promotion_stock_personal_time;
    }

    public String getReal_i_flag() {
        return real_i_flag;
    }

    public void setReal_i_flag(String real_i_flag) {
        this.real_i_flag = real_i_flag;
    }

    public List<String> getPic() {
        return pic;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public List<Description> getDescription() {
        return description;
    }

    public void setDescription(List<Description> description) {
        this.description = description;
    }

    public List<Description> getDescription_video() {
        return description_video;
    }

    public void setDescription_video(List<Description> description_video) {
        this.description_video = description_video;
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

    public List<Puredesc> getPuredesc() {
        return puredesc;
    }

    public void setPuredesc(List<Puredesc> puredesc) {
        this.puredesc = puredesc;
    }

    public List<Spec> getSpecs() {
        return specs;
    }

    public void setSpecs(List<Spec> specs) {
        this.specs = specs;
    }

    public List<Spec> getSpecs_1() {
        return specs_1;
    }

    public void setSpecs_1(List<Spec> specs_1) {
        this.specs_1 = specs_1;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public String getCart_count() {
        return cart_count;
    }

    public void setCart_count(String cart_count) {
        this.cart_count = cart_count;
    }

    public List<Coupon> getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(List<Coupon> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public String getIs_sold_out() {
        return is_sold_out;
    }

    public void setIs_sold_out(String is_sold_out) {
        this.is_sold_out = is_sold_out;
    }

    public String getPacking_spec() {
        return packing_spec;
    }

    public void setPacking_spec(String packing_spec) {
        this.packing_spec = packing_spec;
    }

    public String getAdd_text() {
        return add_text;
    }

    public void setAdd_text(String add_text) {
        this.add_text = add_text;
    }

    public List<ProductAdditional> getProduct_additional() {
        return product_additional;
    }

    public void setProduct_additional(List<ProductAdditional> product_additional) {
        this.product_additional = product_additional;
    }

    public String getHas_spu() {
        return has_spu;
    }

    public void setHas_spu(String has_spu) {
        this.has_spu = has_spu;
    }

    public String getReturn_str() {
        return return_str;
    }

    public void setReturn_str(String return_str) {
        this.return_str = return_str;
    }

    public List<couponListData> getCoupon_list_data() {
        return coupon_list_data;
    }

    public void setCoupon_list_data(List<couponListData> coupon_list_data) {
        this.coupon_list_data = coupon_list_data;
    }

    public FullCut getFull_cut() {
        return full_cut;
    }

    public void setFull_cut(FullCut full_cut) {
        this.full_cut = full_cut;
    }



    /**
     * Static nested element type for coupon_list_data, distinct from the Coupon type of
     * coupon_list. Instances exist and serialize without an enclosing ProductDetail.
     */
    public static class couponListData implements Serializable {

        /**
         * start_date and end_date are unparsed strings. Nothing checks their format or that the
         * start comes before the end. Comparing them as text gives date order only when both use
         * the same zero-padded, year-first layout.
         */
        private String start_date;
        private String end_date;
        private String remark;
        private String act_title;
        private String act_type;
        private String limit_all;
        private String coupon_id;
        private String coupon_field_value;
        /**
         * threshold and coupon_amount are text. Compared as strings, "100" ranks before "20"
         * although it is the larger number, so parse both before comparing or subtracting.
         */
        private String threshold;
        private String coupon_amount;
        private String show_value;
        private String coupon_type;
        private String type;
        private String use_rule;
        private String singkek;
        private String act_img;
        /**
         * is_get and status are strings with no fixed set of values here, so readers must handle
         * null and unexpected text.
         */
        private String is_get;
        private String status;

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAct_title() {
            return act_title;
        }

        public void setAct_title(String act_title) {
            this.act_title = act_title;
        }

        public String getAct_type() {
            return act_type;
        }

        public void setAct_type(String act_type) {
            this.act_type = act_type;
        }

        public String getLimit_all() {
            return limit_all;
        }

        public void setLimit_all(String limit_all) {
            this.limit_all = limit_all;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getCoupon_field_value() {
            return coupon_field_value;
        }

        public void setCoupon_field_value(String coupon_field_value) {
            this.coupon_field_value = coupon_field_value;
        }

        public String getThreshold() {
            return threshold;
        }

        public void setThreshold(String threshold) {
            this.threshold = threshold;
        }

        public String getCoupon_amount() {
            return coupon_amount;
        }

        public void setCoupon_amount(String coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public String getShow_value() {
            return show_value;
        }

        public void setShow_value(String show_value) {
            this.show_value = show_value;
        }

        public String getCoupon_type() {
            return coupon_type;
        }

        public void setCoupon_type(String coupon_type) {
            this.coupon_type = coupon_type;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUse_rule() {
            return use_rule;
        }

        public void setUse_rule(String use_rule) {
            this.use_rule = use_rule;
        }

        public String getSingkek() {
            return singkek;
        }

        public void setSingkek(String singkek) {
            this.singkek = singkek;
        }

        public String getAct_img() {
            return act_img;
        }

        public void setAct_img(String act_img) {
            this.act_img = act_img;
        }

        public String getIs_get() {
            return is_get;
        }

        public void setIs_get(String is_get) {
            this.is_get = is_get;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Returns the PromotionInfo list by reference; it is unrelated to getPromotion_info, which
     * returns promotionInfoBean items.
     */
    public List<PromotionInfo> getPs_promotion_info() {
        return ps_promotion_info;
    }

    public void setPs_promotion_info(List<PromotionInfo> ps_promotion_info) {
        this.ps_promotion_info = ps_promotion_info;
    }

    public List<FullCut> getActivity_desc() {
        return activity_desc;
    }

    /**
     * Stores the list alongside full_cut, not in place of it; each keeps its own value.
     */
    public void setActivity_desc(List<FullCut> activity_desc) {
        this.activity_desc = activity_desc;
    }

    public List<String> getService_list() {
        return service_list;
    }

    public void setService_list(List<String> service_list) {
        this.service_list = service_list;
    }
}
