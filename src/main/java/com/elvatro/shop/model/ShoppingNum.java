/*
 * Holds a single String count value with one getter and one setter; it is null until set.
 */
package com.elvatro.shop.model;

public class ShoppingNum {
    private String total_sku;

    public String getTotal_sku() {
        return total_sku;
    }

    public void setTotal_sku(String total_sku) {
        this.total_sku = total_sku;
    }
}
