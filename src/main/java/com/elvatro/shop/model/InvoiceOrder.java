/*
 * Serializable bean for one order with an amount and two string identifiers, all read and written
 * through plain accessors that do no checking.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class InvoiceOrder implements Serializable {
    /**
     * A primitive double, so it reads 0.0 when never set and cannot be null, unlike the two String
     * fields.
     */
    private double can_apply_money;
    private String order_no;
    private String order_id;

    public double getCan_apply_money() {
        return can_apply_money;
    }

    public void setCan_apply_money(double can_apply_money) {
        this.can_apply_money = can_apply_money;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
