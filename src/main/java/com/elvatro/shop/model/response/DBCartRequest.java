package com.elvatro.shop.model.response;

import com.elvatro.shop.model.ProductCart;

import java.io.Serializable;

/** One cart line as the order pre-check sends it: product id and count. */
public class DBCartRequest implements Serializable {
    private String product_id;
    private int count;

    public DBCartRequest(ProductCart p) {
        this.product_id = p.getProduct() == null ? null : p.getProduct().getId();
        this.count = p.getCount();
    }
}
