/*
 * Holds one product entry for a listing: identifiers, names, several price strings, stock and unit
 * text, sales and cart counts, and lists of icon strings, flag entries and additional-product
 * entries. Every scalar field is a String, so numbers and flags reach callers as unparsed text.
 * The nested FlagInfoBean describes one flag with a type, icon, value, promotion id and start and
 * end times. Lists are kept by reference, and neither class implements Serializable.
 */
package com.elvatro.shop.model;

import java.util.List;

public class FindGoods {

    /**
     * The prices here (onlineprice, onlineprice_c, line_price, marketprice) are text; comparing
     * them as strings orders them by character, so "9.50" ranks above "10.00".
     */
    private String onlineprice_c;
    /**
     * Stored as text; a missing value stays null rather than zero.
     */
    private String xiaoliang;
    /**
     * A flag held as a string rather than a boolean, so its meaning depends on the values callers
     * agree on.
     */
    private String is_ladder;
    private String product_level;
    private String bianma;
    /**
     * real_i_flag and i_flag are separate fields; setting one does not change the other.
     */
    private String real_i_flag;
    private String stock_word;
    private String id;
    /**
     * Entries of the nested FlagInfoBean type; the list is stored as passed and may be null until
     * set.
     */
    private List<FlagInfoBean> flag_info;
    private String flag_header_icon;
    private String line_price;
    private String marketprice;
    /**
     * unit_name and unit_name_b are stored independently, with no conversion between them.
     */
    private String unit_name;
    /**
     * A minimum quantity held as text; nothing here checks it against cart_count or requires it to
     * be positive.
     */
    private String min_order;
    private String i_picture;
    private String i_flag;
    private String vm;
    /**
     * Cart quantity as text, changed only through its setter; this class does no arithmetic on it.
     */
    private String cart_count;
    private String unit_name_b;
    private String packing_spec;
    private String onlineprice;
    private String spec;
    private String add_text;
    /**
     * stock_status and stock_word are independent strings; the class does not derive the word from
     * the status.
     */
    private String stock_status;
    private String product_point;
    /**
     * The three flag_icons lists are separate references; passing the same list to more than one
     * setter would make a change show up in all of them.
     */
    private List<String> flag_icons_r;
    private List<String> flag_icons_rt;
    private List<String> flag_icons_b;
    private String i_name;

    /**
     * Held by reference; a null list and an empty list are different states, so callers that
     * iterate it should check for null.
     */
    private List<String> range_words;
    /**
     * List of ProductAdditional entries, stored as passed with no copy and no null check.
     */
    private List<ProductAdditional> product_additional;

    /**
     * Returns the stored list itself, so callers that modify it change this object's data.
     */
    public List<FlagInfoBean> getFlag_info() {
        return flag_info;
    }

    public void setFlag_info(List<FlagInfoBean> flag_info) {
        this.flag_info = flag_info;
    }

    public String getFlag_header_icon() {
        return flag_header_icon;
    }

    public void setFlag_header_icon(String flag_header_icon) {
    }

    public String getLine_price() {
        return line_price;
    }

    public void setLine_price(String line_price) {
        this.line_price = line_price;
    }

    public String getBianma() {
        return bianma;
    }

    public void setBianma(String bianma) {
        this.bianma = bianma;
    }

    public List<String> getRange_words() {
        return range_words;
    }

    public void setRange_words(List<String> range_words) {
        this.range_words = range_words;
    }



    public String getIs_ladder() {
        return is_ladder;
    }

    public void setIs_ladder(String is_ladder) {
        this.is_ladder = is_ladder;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getUnit_name_b() {
        return unit_name_b;
    }

    public void setUnit_name_b(String unit_name_b) {
        this.unit_name_b = unit_name_b;
    }

    public String getI_picture() {
        return i_picture;
    }

    public void setI_picture(String i_picture) {
        this.i_picture = i_picture;
    }

    public String getOnlineprice() {
        return onlineprice;
    }

    public void setOnlineprice(String onlineprice) {
        this.onlineprice = onlineprice;
    }

    public String getVm() {
        return vm;
    }

    public void setVm(String vm) {
        this.vm = vm;
    }

    public String getMin_order() {
        return min_order;
    }

    public void setMin_order(String min_order) {
        this.min_order = min_order;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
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

    public String getProduct_point() {
        return product_point;
    }

    public void setProduct_point(String product_point) {
        this.product_point = product_point;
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

    public String getStock_status() {
        return stock_status;
    }

    public void setStock_status(String stock_status) {
        this.stock_status = stock_status;
    }

    public List<ProductAdditional> getProduct_additional() {
        return product_additional;
    }

    public void setProduct_additional(List<ProductAdditional> product_additional) {
        this.product_additional = product_additional;
    }

    public String getAdd_text() {
        return add_text;
    }

    public void setAdd_text(String add_text) {
        this.add_text = add_text;
    }

    public String getXiaoliang() {
        return xiaoliang;
    }

    public void setXiaoliang(String xiaoliang) {
        this.xiaoliang = xiaoliang;
    }

    public String getProduct_level() {
        return product_level;
    }

    public void setProduct_level(String product_level) {
        this.product_level = product_level;
    }

    public String getOnlineprice_c() {
        return onlineprice_c;
    }

    public void setOnlineprice_c(String onlineprice_c) {
        this.onlineprice_c = onlineprice_c;
    }

    public String getStock_word() {
        return stock_word;
    }

    public void setStock_word(String stock_word) {
        this.stock_word = stock_word;
    }
    /**
     * Static nested, so it holds no reference to an enclosing FindGoods and can be built on its
     * own.
     */
    public static class FlagInfoBean {
        /**
         * type : custom
         * value : 星级好货

         * promotion_id : 1
         */
        private String promotion_id;
        private String type;
        private String icon;
        private String value;

        /**
         * start_time and end_time are raw strings with no format or ordering enforced, so any
         * check that a time falls within the window belongs to callers.
         */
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

}
