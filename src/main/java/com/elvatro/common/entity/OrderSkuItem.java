/*
 * Carries one order line as three strings, sku_id, sku_price and sku_quantity. Nothing here parses
 * or checks them, so price and quantity stay text and read as null until their setters run.
 */
package com.elvatro.common.entity;

public class OrderSkuItem {
    /**
     * 	sku_id 类型,字符串
     * 	sku_price 类型,字符串
     * 	sku_quantity 类型,字符串
     * */


    private String sku_id;
    private String sku_price;
    private String sku_quantity;

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getSku_price() {
        return sku_price;
    }

    public void setSku_price(String sku_price) {
        this.sku_price = sku_price;
    }

    public String getSku_quantity() {
        return sku_quantity;
    }

    public void setSku_quantity(String sku_quantity) {
        this.sku_quantity = sku_quantity;
    }
}
