/*
 * Describes one promotion entry as a mutable bean: String fields plus two lists, threshold_price
 * of PriceRule and gifts_info of ImageData. Each field has a getter and setter with no logic
 * between them. ProductDetail keeps a list of these in ps_promotion_info. Every field is null
 * until set, and nothing here links type to which other fields are filled.
 */
package com.elvatro.shop.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable without a serialVersionUID, so any field change alters the derived identifier and
 * breaks reading older serialized forms. The PriceRule and ImageData objects in its lists must
 * also be serializable, or serialization throws.
 */
public class PromotionInfo implements Serializable {

    private String type;

    private String is_only_show_img;
    private String bg_url;
    private String declaration_common_normal;
    private String declaration_common_max;
    private String declaration_starting;
    /**
     * start_time and end_time are plain strings; nothing checks their format or that the start
     * precedes the end.
     */
    private String start_time;
    private String end_time;
    private String point;
    private String cart_desc_text;
    /**
     * promotion_price and normal_price are separate strings, and neither is derived from the other
     * or from threshold_price. As text, "80" ranks above "100", so parse both before comparing.
     */
    private String promotion_price;
    private String normal_price;
    private String gifts_money;
    private String cart_desc_img;

    public String getCart_desc_text() {
        return cart_desc_text;
    }

    public void setCart_desc_text(String cart_desc_text) {
        this.cart_desc_text = cart_desc_text;
    }

    public String getCart_desc_img() {
        return cart_desc_img;
    }

    public void setCart_desc_img(String cart_desc_img) {
        this.cart_desc_img = cart_desc_img;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    /**
     * Declared after the accessors above it, which Java permits. Like gifts_info, it is null until
     * set, not an empty list.
     */
    private List<PriceRule> threshold_price;

    private List<ImageData> gifts_info;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_only_show_img() {
        return is_only_show_img;
    }

    public void setIs_only_show_img(String is_only_show_img) {
        this.is_only_show_img = is_only_show_img;
    }

    public String getBg_url() {
        return bg_url;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public String getDeclaration_common_normal() {
        return declaration_common_normal;
    }

    public void setDeclaration_common_normal(String declaration_common_normal) {
        this.declaration_common_normal = declaration_common_normal;
    }

    public String getDeclaration_common_max() {
        return declaration_common_max;
    }

    public void setDeclaration_common_max(String declaration_common_max) {
        this.declaration_common_max = declaration_common_max;
    }

    public String getDeclaration_starting() {
        return declaration_starting;
    }

    public void setDeclaration_starting(String declaration_starting) {
        this.declaration_starting = declaration_starting;
    }

    public List<PriceRule> getThreshold_price() {
        return threshold_price;
    }

    public void setThreshold_price(List<PriceRule> threshold_price) {
        this.threshold_price = threshold_price;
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

    public String getPromotion_price() {
        return promotion_price;
    }

    public void setPromotion_price(String promotion_price) {
        this.promotion_price = promotion_price;
    }

    public String getNormal_price() {
        return normal_price;
    }

    public void setNormal_price(String normal_price) {
        this.normal_price = normal_price;
    }

    public String getGifts_money() {
        return gifts_money;
    }

    public void setGifts_money(String gifts_money) {
        this.gifts_money = gifts_money;
    }

    public List<ImageData> getGifts_info() {
        return gifts_info;
    }

    public void setGifts_info(List<ImageData> gifts_info) {
        this.gifts_info = gifts_info;
    }


}
