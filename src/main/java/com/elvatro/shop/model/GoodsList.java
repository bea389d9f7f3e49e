/*
 * Describes one product line as a flat set of fields whose getters and setters store and return
 * values unchanged. Prices, quantities, volume and weight are Strings, so numeric work such as
 * multiplying a price by a count needs parsing first. Flags like is_area_price, can_presell and
 * is_presell are ints that default to 0. The List fields and promotion_additional hold whatever
 * reference the setter receives, are not copied, and are null when never set.
 */
package com.elvatro.shop.model;

import java.io.Serializable;
import java.util.List;

public class GoodsList implements Serializable {

    /**
     * id and product_id are separate fields with no link between them; neither is derived from the
     * other.
     */
    private String id;

    private String product_id;

    private String i_name; //商品名称

    private String i_disable;

    private String can_use_vm;//是否可以使用商币

    /**
     * count is text; for instance "3" must be parsed before multiplying by onlineprice, and a null
     * or blank value makes Integer.parseInt throw.
     */
    private String count;

    private String sku_code; //商品编号

    /**
     * Nothing here stops count from being set below this minimum; any such check is up to callers,
     * after parsing both values.
     */
    private String min_order;//最少订货数量

    private String sale_qty; //包装数量

    private String onlineprice; //在线价格

    private String org_price; //原价

    /**
     * Because 0 is the int default, an unset value reads the same as the 0 case listed in the
     * comment.
     */
    private int is_area_price;//0是普通价格  1是品目最低价  2是品牌最低价

    private int is_rule_goods;

    private String volume; //体积

    private String weight;

    /**
     * Being an int, this reads 0 when never set, which matches the 0 case in the comment.
     */
    private int can_presell;// 1 支持预售  0 不支持预售商品

    /**
     * Independent of can_presell; no code here keeps the two consistent.
     */
    private int is_presell;

    private String brand_id;//品牌id

    private String i_picture;

    private String unit_name; //包装单位名称

    private String sale_unit;// 销售单位

    private String source;//商品货源

    private String spec;//商品规格

    private String productModel;//商品型号

    /**
     * Held as a String, so a check for the 14 case must compare text, e.g.
     * "14".equals(getGoods_type()), which also handles null without throwing.
     */
    private String goods_type; //14为闪购商品

    /**
     * Stored by reference as given; mutating the list afterward changes what getRange_words
     * returns.
     */
    private List<String> range_words; //省钱描述信息

    /**
     * Null until setPromotion_additional runs; callers should check before reading its fields.
     */
    private PromotionAdditional promotion_additional; //省钱信息

    /**
     * flag_icons_r and flag_icons_te are separate lists; setting one leaves the other unchanged.
     */
    private List<String> flag_icons_r; //商品角标内容

    private List<String> flag_icons_te; //商品角标内容

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getI_name() {
        return i_name;
    }

    public void setI_name(String i_name) {
        this.i_name = i_name;
    }

    public String getI_disable() {
        return i_disable;
    }

    public void setI_disable(String i_disable) {
        this.i_disable = i_disable;
    }

    public String getCan_use_vm() {
        return can_use_vm;
    }

    public void setCan_use_vm(String can_use_vm) {
        this.can_use_vm = can_use_vm;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getSku_code() {
        return sku_code;
    }

    public void setSku_code(String sku_code) {
        this.sku_code = sku_code;
    }

    public String getMin_order() {
        return min_order;
    }

    public void setMin_order(String min_order) {
        this.min_order = min_order;
    }

    public String getSale_qty() {
        return sale_qty;
    }

    public void setSale_qty(String sale_qty) {
        this.sale_qty = sale_qty;
    }

    public String getOnlineprice() {
        return onlineprice;
    }

    public void setOnlineprice(String onlineprice) {
        this.onlineprice = onlineprice;
    }

    public String getOrg_price() {
        return org_price;
    }

    public void setOrg_price(String org_price) {
        this.org_price = org_price;
    }

    public int getIs_area_price() {
        return is_area_price;
    }

    public void setIs_area_price(int is_area_price) {
        this.is_area_price = is_area_price;
    }

    public int getIs_rule_goods() {
        return is_rule_goods;
    }

    public void setIs_rule_goods(int is_rule_goods) {
        this.is_rule_goods = is_rule_goods;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getCan_presell() {
        return can_presell;
    }

    public void setCan_presell(int can_presell) {
        this.can_presell = can_presell;
    }

    public int getIs_presell() {
        return is_presell;
    }

    public void setIs_presell(int is_presell) {
        this.is_presell = is_presell;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getI_picture() {
        return i_picture;
    }

    public void setI_picture(String i_picture) {
        this.i_picture = i_picture;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getSale_unit() {
        return sale_unit;
    }

    public void setSale_unit(String sale_unit) {
        this.sale_unit = sale_unit;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public List<String> getRange_words() {
        return range_words;
    }

    public void setRange_words(List<String> range_words) {
        this.range_words = range_words;
    }

    public PromotionAdditional getPromotion_additional() {
        return promotion_additional;
    }

    public void setPromotion_additional(PromotionAdditional promotion_additional) {
        this.promotion_additional = promotion_additional;
    }

    public List<String> getFlag_icons_r() {
        return flag_icons_r;
    }

    public void setFlag_icons_r(List<String> flag_icons_r) {
        this.flag_icons_r = flag_icons_r;
    }

    public List<String> getFlag_icons_te() {
        return flag_icons_te;
    }

    public void setFlag_icons_te(List<String> flag_icons_te) {
        this.flag_icons_te = flag_icons_te;
    }
}
