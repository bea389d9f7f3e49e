/*
 * Carries one gift item's picture, name, spec, price, unit and counts as String fields, each
 * behind a plain getter and setter with no checks. Fields are declared at several points in the
 * class, which does not change behaviour, and all start null.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so adding or removing a field changes the derived
 * identifier and older serialized instances no longer deserialize.
 */
public class PsGifts implements Serializable {
    private String i_picture;
    private String i_name;
    private String spec;

    public String getI_picture() {
        return i_picture;
    }

    public void setI_picture(String i_picture) {
        this.i_picture = i_picture;
    }

    public String getBuy_count() {
        return buy_count;
    }

    public void setBuy_count(String buy_count) {
        this.buy_count = buy_count;
    }

    public String getGift_count() {
        return gift_count;
    }

    public void setGift_count(String gift_count) {
        this.gift_count = gift_count;
    }

    public String getGift_shop_id() {
        return gift_shop_id;
    }

    public void setGift_shop_id(String gift_shop_id) {
        this.gift_shop_id = gift_shop_id;
    }

    /**
     * buy_count and gift_count are strings. Parse them before arithmetic, for example
     * Integer.parseInt("2") gives 2, since nothing here ensures they hold digits.
     */
    private String buy_count;
    private  String gift_count;
    private String gift_shop_id;
    private String unit_name;

    public String getI_name() {
        return i_name;
    }

    public void setI_name(String i_name) {
        this.i_name = i_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    /**
     * price is text like the counts; new BigDecimal("12.5") yields a number for calculation, while
     * null or non-numeric text makes that conversion fail.
     */
    private String price;

}
