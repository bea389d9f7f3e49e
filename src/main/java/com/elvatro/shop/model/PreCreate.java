/*
 * Holds the data gathered before an order is created: the delivery address, the goods, the
 * deductions, the payment methods, the freight, the goods amount, the discount and order totals, a
 * create token, and several text tips. None of the four money values is computed from the others;
 * each is exactly what its setter received. They are doubles, which store most decimal amounts
 * only approximately: 0.1 + 0.2 gives 0.30000000000000004. Comparisons and display therefore need
 * rounding.
 */
package com.elvatro.shop.model;

import java.util.List;

public class PreCreate {

    /**
     * 地址实体类
     */
    private UserAddress address;
    /**
     * 要提交的商品列表
     */
    private List<Goods> goods;
    /**
     * 优惠信息列表
     */
    private List<Deductions> deductions;
    /**
     * 支付方式
     */
    private List<PaymentMethod> payment_method;
    /**
     *  运费
     */
    private double freight;
    /**
     *  商品总金额
     */
    private double goods_amount;
    /**
     *  优惠总金额
     */
    private double goods_discount;
    /**
     *  订单总金额
     */
    private double order_money;
    /**
     *  提交表单的唯一标示变量。
     */
    private String create_token;
    /**
     *  充值标题TIP
     */
    private String acquirement_tip;

    private String point_reason;
    private String amount_html;

    /**
     * Returns the stored list, not a copy, so edits made through it change this object.
     */
    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    public List<Deductions> getDeductions() {
        return deductions;
    }

    public void setDeductions(List<Deductions> deductions) {
        this.deductions = deductions;
    }

    public List<PaymentMethod> getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(List<PaymentMethod> payment_method) {
        this.payment_method = payment_method;
    }

    public UserAddress getAddress() {
        return address;
    }

    public void setAddress(UserAddress address) {
        this.address = address;
    }

    /**
     * Defaults to 0.0 before setFreight is called, which reads the same as a real zero freight.
     */
    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public double getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(double goods_amount) {
        this.goods_amount = goods_amount;
    }

    public double getGoods_discount() {
        return goods_discount;
    }

    public void setGoods_discount(double goods_discount) {
        this.goods_discount = goods_discount;
    }

    public double getOrder_money() {
        return order_money;
    }

    public void setOrder_money(double order_money) {
        this.order_money = order_money;
    }

    public String getCreate_token() {
        return create_token;
    }

    public void setCreate_token(String create_token) {
        this.create_token = create_token;
    }

    public String getAcquirement_tip() {
        return acquirement_tip;
    }

    public void setAcquirement_tip(String acquirement_tip) {
        this.acquirement_tip = acquirement_tip;
    }

    public String getPoint_reason() {
        return point_reason;
    }

    public void setPoint_reason(String point_reason) {
        this.point_reason = point_reason;
    }

    public String getAmount_html() {
        return amount_html;
    }

    public void setAmount_html(String amount_html) {
        this.amount_html = amount_html;
    }
}
