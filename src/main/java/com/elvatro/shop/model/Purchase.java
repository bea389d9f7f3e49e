/*
 * Holds one purchase line's shop_id, frequency, num, cart_count, membermoney, unit, product name,
 * display model and minimum order, all as Strings. Each has a plain getter and setter with no
 * validation. Fields are interleaved with the accessors, and each is null until its setter runs.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID; changing the set of fields changes the derived
 * identifier and breaks reading older serialized forms.
 */
public class Purchase implements Serializable {

    private String shop_id;
    private String frequency;
    /**
     * num, cart_count and min_order are strings, so checking num against min_order needs parsing.
     * As text, "10" ranks before "9", while numerically 10 is larger.
     */
    private String num;

    public String getCart_count() {
        return cart_count;
    }

    public void setCart_count(String cart_count) {
        this.cart_count = cart_count;
    }

    private String cart_count;

    public String getMembermoney() {
        return membermoney;
    }

    public void setMembermoney(String membermoney) {
        this.membermoney = membermoney;
    }

    private String membermoney;
    /**
     * Camel case, unlike the unit_name fields of ProductDetail and PsGifts, so the property here
     * is unitName. Code copying a unit between these classes has to map the two names itself.
     */
    private String unitName;
    private String product_name;

    public String getDisplayModel() {
        return displayModel;
    }

    public void setDisplayModel(String displayModel) {
        this.displayModel = displayModel;
    }

    private String displayModel;

    public String getMin_order() {
        return min_order;
    }

    public void setMin_order(String min_order) {
        this.min_order = min_order;
    }

    private String min_order;

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }
}
