/*
 * Holds an order's summary as plain text fields: amounts, status codes, flags and a picture list,
 * each behind a get/set pair that neither checks nor converts. The one constructor takes an
 * OrderDetail and copies eight of its fields: id, status, number, create time, due, total,
 * use_money and deny_pay. Every other field stays null until its setter is called. Because the
 * class is Serializable, the shop_pic list and each element in it must also be serializable when
 * an Order is written out.
 */
package com.elvatro.shop.model;

import com.elvatro.shop.model.response.DBpic;

import java.io.Serializable;
import java.util.List;

public class Order implements Serializable {
    /**
     * The constructor does not fill this, although OrderDetail has paidMoney and orderTotalMoney,
     * so it reads null until setReal_paid_money is called.
     */
    private String real_paid_money;
    private String pay_status;
    private String totalMoney;
    private String use_money;
    private String order_id;
    private String orderStatus;
    private String orderNumber;
    private String createTime;
    /**
     * OrderDetail also carries deliveFee, but the constructor does not copy it, so a constructed
     * Order has a null fee until it is set.
     */
    private String deliveFee;
    private String dueMoney;
    private String order_commentStatus;
    private String order_returnsStatus;
    //大宗 货品列表
    private List<DBpic> shop_pic;
    /**
     * dealerAmount and shopAmount have the same names in OrderDetail and are not copied by the
     * constructor either.
     */
    private String dealerAmount;
    private String shopAmount;
    //支付方式
    private String pay_type;
    //是否锁定:1:锁定，0:正常
    private String pay_lock;
    //0：普通订单，1：期货单）
    private String is_presell;
    //上门是否支持货到付款,1是，0否
    private String is_delivered_pay;
    //是否显示运费
    private String show_transport;
    /**
     * Unlike pay_lock and is_delivered_pay above, which also exist in OrderDetail and stay null,
     * this flag is copied over by the constructor.
     */
    private String deny_pay;


    /**
     * The flag is text and may be null on a constructed Order, so a test written as
     * "1".equals(getPay_lock()) treats an unset value as not locked instead of throwing.
     */
    public String getPay_lock() {
        return pay_lock;
    }

    public void setPay_lock(String pay_lock) {
        this.pay_lock = pay_lock;
    }

    public String getIs_presell() {
        return is_presell;
    }

    public void setIs_presell(String is_presell) {
        this.is_presell = is_presell;
    }

    public String getIs_delivered_pay() {
        return is_delivered_pay;
    }

    public void setIs_delivered_pay(String is_delivered_pay) {
        this.is_delivered_pay = is_delivered_pay;
    }

    public String getReal_paid_money() {
        return real_paid_money;
    }

    public void setReal_paid_money(String real_paid_money) {
        this.real_paid_money = real_paid_money;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getUse_money() {
        return use_money;
    }

    public void setUse_money(String use_money) {
        this.use_money = use_money;
    }


    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeliveFee() {
        return deliveFee;
    }

    public void setDeliveFee(String deliveFee) {
        this.deliveFee = deliveFee;
    }

    public String getDueMoney() {
        return dueMoney;
    }

    public void setDueMoney(String dueMoney) {
        this.dueMoney = dueMoney;
    }

    /**
     * With this constructor declared, Java supplies no no-argument one, so building an Order
     * always needs an OrderDetail; a null argument throws NullPointerException at the first getter
     * call.
     */
    public Order(OrderDetail orderDetail) {
        this.order_id = orderDetail.getOrder_id();
        this.orderStatus = orderDetail.getOrderStatus();
        this.orderNumber = orderDetail.getOrderNumber();
        this.createTime = orderDetail.getCreateTime();
        // dueMoney is taken from the detail's dueMoney, so a partly paid detail shows only
        // the amount still owed.
        this.dueMoney = orderDetail.getDueMoney();
        this.totalMoney = orderDetail.getTotalMoney();
        this.use_money = orderDetail.getUse_money();
        this.deny_pay = orderDetail.getDeny_pay();
    }

    public String getOrder_commentStatus() {
        return order_commentStatus;
    }

    public void setOrder_commentStatus(String order_commentStatus) {
        this.order_commentStatus = order_commentStatus;
    }

    public String getOrder_returnsStatus() {
        return order_returnsStatus;
    }

    public void setOrder_returnsStatus(String order_returnsStatus) {
        this.order_returnsStatus = order_returnsStatus;
    }

    public String getShopAmount() {
        return shopAmount;
    }

    public void setShopAmount(String shopAmount) {
        this.shopAmount = shopAmount;
    }

    public String getDealerAmount() {
        return dealerAmount;
    }

    public void setDealerAmount(String dealerAmount) {
        this.dealerAmount = dealerAmount;
    }

    /**
     * Returns the stored list itself, so edits through it change this Order; it is null unless
     * setShop_pic was called.
     */
    public List<DBpic> getShop_pic() {
        return shop_pic;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here.
     */
    public void setShop_pic(List<DBpic> shop_pic) {
        this.shop_pic = shop_pic;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getDeny_pay() {
        return deny_pay;
    }

    public void setDeny_pay(String deny_pay) {
        this.deny_pay = deny_pay;
    }

    public String getShow_transport() {
        return show_transport;
    }

    public void setShow_transport(String show_transport) {
        this.show_transport = show_transport;
    }
}
