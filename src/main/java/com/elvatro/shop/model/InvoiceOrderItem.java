/*
 * Serializable bean for one order line keyed by an order number; count and price are kept as
 * strings, so any numeric parsing is left to the caller.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class InvoiceOrderItem implements Serializable {
    private String order_no;
    private String count;
    private String price;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
