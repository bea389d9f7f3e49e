/*
 * Describes one labelled part of a product description: a name, a value, an order key and an image
 * URL, each with plain accessors.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

//商品描述
public class Description implements Serializable {

    /**
     * descName : 中标公告
     * descValue : 中标公告
     * descOrder : 3
     */
    private String descName;
    private String descValue;
    /**
     * descOrder is a String, so ordering by it as text puts "10" before "3"; parse it first to
     * sort numerically.
     */
    private String descOrder;
    private String imageUrl;

    public String getDescName() {
        return descName;
    }

    public void setDescName(String descName) {
        this.descName = descName;
    }

    public String getDescValue() {
        return descValue;
    }

    public void setDescValue(String descValue) {
        this.descValue = descValue;
    }

    public String getDescOrder() {
        return descOrder;
    }

    public void setDescOrder(String descOrder) {
        this.descOrder = descOrder;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
