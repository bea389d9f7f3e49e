/*
 * Holds one coupon-style record as a flat set of private fields, each read and written only
 * through a matching getter and setter with no validation, conversion or side effects. Almost
 * every value, including amounts, counts and dates, is kept as a String exactly as set, so any
 * arithmetic or comparison happens in the caller after parsing. Four fields differ: type and
 * is_selected are ints, coupon_id is a long, and checked is a boolean. Instances are Serializable,
 * so when the object is serialized its whole field set goes with it, the checked flag included.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

/**
 * Bean-style accessors take their property names from the method names, so renaming a getter or
 * setter changes the name that reflection or name-matching tools see, even when the field itself
 * stays the same.
 */
public class GoldTickedList implements Serializable {

    /**
     * Declared without initializers: every String field starts as null and stays null until its
     * setter runs, so callers should null-check before parsing or displaying.
     */
    private String coupon_field_value;
    private String show_discount;
    private String can_money;
    private String act_title;
    private String act_type;
    private String can_money_word;
    /**
     * Primitive int, so it reads back as 0 rather than null when never set; code cannot tell
     * "unset" from an explicit 0.
     */
    private int type;
    private String coupon_desc;
    /**
     * Like the other date and time fields here, this is unparsed text; ordering two of them needs
     * parsing first, since String comparison is lexicographic (for example "9" sorts after "10").
     */
    private String use_time;
    private String bind_time;
    private String valid_days;
    private String coupon_code_sn;
    /**
     * Counts such as this one are Strings, so a value like "3" must be parsed before any numeric
     * use; null or non-numeric text makes Integer.parseInt throw NumberFormatException.
     */
    private String wn_use_count;
    private String coupon_name;
    private String start_date;
    private String end_date;
    private String limit_content;
    /**
     * Money values here and in coupon_amount are text; parsing them into BigDecimal keeps a value
     * such as "0.10" exact, which double would not, and applying "+" to two of these Strings
     * concatenates them.
     */
    private String limit_money;
    private String coupon_amount;
    private String coupon_type;
    private String member_use_count;
    private String coupon_use_type;
    /**
     * These list-named fields are single Strings, not collections; any splitting into separate
     * items is left to the caller.
     */
    private String user_type_list;
    private String order_type_list;
    private String channel_list;
    private String shop_list;
    private String upcoming;
    private String limit_category;
    private String limit_platform;
    private String limit_all;
    /**
     * The only long field; as a primitive it defaults to 0 when never set.
     */
    private long coupon_id;
    private String status;
    private String sn;
    private String member_allow_num;
    private String receive_end_date;
    private String act_img;
    private String id;
    private String receive_start_date;
    private String daily_allow_num;
    private String bind_num;
    private String allow_num;
    /**
     * Each ...Name field is stored separately from its ...list counterpart above; setting one does
     * not update the other, so callers must keep the pair consistent themselves.
     */
    private String channel_listName;
    private String shop_listName;
    private String user_type_listName;
    private String order_type_listName;
    private String remark;
    /**
     * Kept as a primitive int but exposed through Integer accessors, so the value is boxed on read
     * and unboxed on write.
     */
    private int is_selected;
    /**
     * Plain flag with no link to is_selected; it starts false and changes only through setChecked.
     */
    private boolean checked;

    /**
     * Uses the boolean getter form isChecked, so bean tools expose it as the property "checked".
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Returns the int auto-boxed; an unset field reads back as 0, never null.
     */
    public Integer getIs_selected() {
        return is_selected;
    }

    /**
     * Unboxes its argument into the int field, so passing null throws NullPointerException before
     * anything is stored.
     */
    public void setIs_selected(Integer is_selected) {
        this.is_selected = is_selected;
    }

    public long getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(long coupon_id) {
        this.coupon_id = coupon_id;
    }

    /**
     * sn and coupon_code_sn are separate fields; setting one leaves the other untouched.
     */
    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getAct_img() {
        return act_img;
    }

    public void setAct_img(String act_img) {
        this.act_img = act_img;
    }

    public String getCoupon_field_value() {
        return coupon_field_value;
    }

    public void setCoupon_field_value(String coupon_field_value) {
        this.coupon_field_value = coupon_field_value;
    }

    public String getShow_discount() {
        return show_discount;
    }

    public void setShow_discount(String show_discount) {
        this.show_discount = show_discount;
    }

    public String getCan_money() {
        return can_money;
    }

    public void setCan_money(String can_money) {
        this.can_money = can_money;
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

    public String getCan_money_word() {
        return can_money_word;
    }

    public void setCan_money_word(String can_money_word) {
        this.can_money_word = can_money_word;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCoupon_desc() {
        return coupon_desc;
    }

    public void setCoupon_desc(String coupon_desc) {
        this.coupon_desc = coupon_desc;
    }

    public String getUse_time() {
        return use_time;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    public String getBind_time() {
        return bind_time;
    }

    public void setBind_time(String bind_time) {
        this.bind_time = bind_time;
    }

    public String getValid_days() {
        return valid_days;
    }

    public void setValid_days(String valid_days) {
        this.valid_days = valid_days;
    }

    public String getCoupon_code_sn() {
        return coupon_code_sn;
    }

    public void setCoupon_code_sn(String coupon_code_sn) {
        this.coupon_code_sn = coupon_code_sn;
    }

    public String getWn_use_count() {
        return wn_use_count;
    }

    public void setWn_use_count(String wn_use_count) {
        this.wn_use_count = wn_use_count;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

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

    public String getLimit_content() {
        return limit_content;
    }

    public void setLimit_content(String limit_content) {
        this.limit_content = limit_content;
    }

    public String getLimit_money() {
        return limit_money;
    }

    public void setLimit_money(String limit_money) {
        this.limit_money = limit_money;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getMember_use_count() {
        return member_use_count;
    }

    public void setMember_use_count(String member_use_count) {
        this.member_use_count = member_use_count;
    }

    public String getCoupon_use_type() {
        return coupon_use_type;
    }

    public void setCoupon_use_type(String coupon_use_type) {
        this.coupon_use_type = coupon_use_type;
    }

    public String getUser_type_list() {
        return user_type_list;
    }

    public void setUser_type_list(String user_type_list) {
        this.user_type_list = user_type_list;
    }

    public String getOrder_type_list() {
        return order_type_list;
    }

    public void setOrder_type_list(String order_type_list) {
        this.order_type_list = order_type_list;
    }

    public String getChannel_list() {
        return channel_list;
    }

    public void setChannel_list(String channel_list) {
        this.channel_list = channel_list;
    }

    public String getShop_list() {
        return shop_list;
    }

    public void setShop_list(String shop_list) {
        this.shop_list = shop_list;
    }

    public String getUpcoming() {
        return upcoming;
    }

    public void setUpcoming(String upcoming) {
        this.upcoming = upcoming;
    }

    public String getLimit_category() {
        return limit_category;
    }

    public void setLimit_category(String limit_category) {
        this.limit_category = limit_category;
    }

    public String getLimit_platform() {
        return limit_platform;
    }

    public void setLimit_platform(String limit_platform) {
        this.limit_platform = limit_platform;
    }

    public String getLimit_all() {
        return limit_all;
    }

    public void setLimit_all(String limit_all) {
        this.limit_all = limit_all;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMember_allow_num() {
        return member_allow_num;
    }

    public void setMember_allow_num(String member_allow_num) {
        this.member_allow_num = member_allow_num;
    }

    public String getReceive_end_date() {
        return receive_end_date;
    }

    public void setReceive_end_date(String receive_end_date) {
        this.receive_end_date = receive_end_date;
    }

    /**
     * Returns the String id, which shares no state with the numeric coupon_id.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReceive_start_date() {
        return receive_start_date;
    }

    public void setReceive_start_date(String receive_start_date) {
        this.receive_start_date = receive_start_date;
    }

    public String getDaily_allow_num() {
        return daily_allow_num;
    }

    public void setDaily_allow_num(String daily_allow_num) {
        this.daily_allow_num = daily_allow_num;
    }

    public String getBind_num() {
        return bind_num;
    }

    public void setBind_num(String bind_num) {
        this.bind_num = bind_num;
    }

    public String getAllow_num() {
        return allow_num;
    }

    public void setAllow_num(String allow_num) {
        this.allow_num = allow_num;
    }

    public String getChannel_listName() {
        return channel_listName;
    }

    public void setChannel_listName(String channel_listName) {
        this.channel_listName = channel_listName;
    }

    public String getShop_listName() {
        return shop_listName;
    }

    public void setShop_listName(String shop_listName) {
        this.shop_listName = shop_listName;
    }

    public String getUser_type_listName() {
        return user_type_listName;
    }

    public void setUser_type_listName(String user_type_listName) {
        this.user_type_listName = user_type_listName;
    }

    public String getOrder_type_listName() {
        return order_type_listName;
    }

    public void setOrder_type_listName(String order_type_listName) {
        this.order_type_listName = order_type_listName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
