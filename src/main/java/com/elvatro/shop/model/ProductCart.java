/*
 * Pairs a Product with a cart-side quantity, point value and stock fields, as a mutable
 * serializable bean. The two-argument constructor builds a stub Product that carries only the id
 * and an online price of zero, for callers that know just the id and quantity.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class ProductCart implements Serializable {

    private int point;

    private Product product;
    /**
     * Cart quantity, separate from the wrapped product's own count, which the stub constructor
     * leaves at 0.
     */
    private int count;

    public String getIs_oos() {
        return is_oos;
    }

    public void setIs_oos(String is_oos) {
        this.is_oos = is_oos;
    }

    public String getStock_status() {
        return stock_status;
    }

    public void setStock_status(String stock_status) {
        this.stock_status = stock_status;
    }

    public String getStock_word() {
        return stock_word;
    }

    public void setStock_word(String stock_word) {
        this.stock_word = stock_word;
    }

    /**
     * Set independently of the wrapped Product's stock_status and stock_word; nothing here keeps
     * them in step.
     */
    private String is_oos;
    private String stock_status;
    private String stock_word;

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ProductCart() {
    }

    public ProductCart(String productId, int count) {
        product = new Product();
        product.setId(productId);
        product.setOnlineprice(0);
        this.count =count;
    }

    public int getStock_num() {
        return stock_num;
    }

    public void setStock_num(int stock_num) {
        this.stock_num = stock_num;
    }

    private int stock_num;


}
