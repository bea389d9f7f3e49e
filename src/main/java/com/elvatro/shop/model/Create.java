/*
 * Carries the result of creating an order: identifiers, two notices, a need_pay_money amount and a
 * times value, each with a getter and setter and no logic.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class Create implements Serializable {

    /**
     * additional_notice : 附加说明
     * order_number : 订单编号
     * pay_notice : 支付说明
     */


    private String additional_notice;
    private String order_number;
    private String order_id;
    private String pay_notice;
    /**
     * A primitive double, so an unset amount reads 0.0 rather than null and cannot be told apart
     * from a real zero; binary floating point also cannot hold values such as 0.1 exactly.
     */
    private double need_pay_money;
    /**
     * Defaults to 0 when never set, the same way need_pay_money does.
     */
    private long times;

    public String getAdditional_notice() {
        return additional_notice;
    }

    public void setAdditional_notice(String additional_notice) {
        this.additional_notice = additional_notice;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPay_notice() {
        return pay_notice;
    }

    public void setPay_notice(String pay_notice) {
        this.pay_notice = pay_notice;
    }

    public double getNeed_pay_money() {
        return need_pay_money;
    }

    public void setNeed_pay_money(double need_pay_money) {
        this.need_pay_money = need_pay_money;
    }

    public long getTimes() {
        return times;
    }

    public void setTimes(long times) {
        this.times = times;
    }
}
