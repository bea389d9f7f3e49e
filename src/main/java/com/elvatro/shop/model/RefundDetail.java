/*
 * Carries four refund values as strings: the amount, its _true counterpart, a time and a remark.
 * Nothing is parsed or checked, so each may be null or any text.
 */
package com.elvatro.shop.model;

public class RefundDetail {

    private String refund_money;
    /**
     * Kept separate from refund_money; neither setter touches the other field.
     */
    private String refund_money_true;
    private String refund_time;
    private String refund_money_remark;

    public String getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public String getRefund_money_true() {
        return refund_money_true;
    }

    public void setRefund_money_true(String refund_money_true) {
        this.refund_money_true = refund_money_true;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public void setRefund_time(String refund_time) {
        this.refund_time = refund_time;
    }

    public String getRefund_money_remark() {
        return refund_money_remark;
    }

    public void setRefund_money_remark(String refund_money_remark) {
        this.refund_money_remark = refund_money_remark;
    }
}
