/*
 * Groups the order numbers for one invoice with a count and a money total.
 */
package com.elvatro.shop.model;

import java.io.Serializable;
import java.util.List;

public class CreateInvoiceOrder implements Serializable {

    private String order_count;
    private String money;
    /**
     * Stored by reference, not copied; order_count is kept separately and is never computed from
     * this list's size.
     */
    private List<String> order_nos;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOrder_count() {
        return order_count;
    }

    public void setOrder_count(String order_count) {
        this.order_count = order_count;
    }

    public List<String> getOrder_nos() {
        return order_nos;
    }

    public void setOrder_nos(List<String> order_nos) {
        this.order_nos = order_nos;
    }
}
