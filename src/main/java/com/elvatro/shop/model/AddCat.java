/*
 * Holds a product id and a count, both as strings, in a plain serializable bean with a getter and
 * setter for each.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class AddCat implements Serializable {
    private String product_id;
    private String count;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
