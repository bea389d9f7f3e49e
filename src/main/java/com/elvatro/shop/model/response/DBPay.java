package com.elvatro.shop.model.response;

import java.io.Serializable;
import java.util.List;

public class DBPay implements Serializable {
    private int invalid_flag;
    private String order_number;
    private int is_back_cart;
    private double need_pay_money;
    private List<String> invalid_promotion_goods;
    private String order_id;
    private String due_money;

    public int getInvalid_flag() {
        return invalid_flag;
    }

    public void setInvalid_flag(int invalid_flag) {
        this.invalid_flag = invalid_flag;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public int getIs_back_cart() {
        return is_back_cart;
    }

    public void setIs_back_cart(int is_back_cart) {
        this.is_back_cart = is_back_cart;
    }

    public double getNeed_pay_money() {
        return need_pay_money;
    }

    public void setNeed_pay_money(double need_pay_money) {
        this.need_pay_money = need_pay_money;
    }

    public List<String> getInvalid_promotion_goods() {
        return invalid_promotion_goods;
    }

    public void setInvalid_promotion_goods(List<String> invalid_promotion_goods) {
        this.invalid_promotion_goods = invalid_promotion_goods;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getDue_money() {
        return due_money;
    }

    public void setDue_money(String due_money) {
        this.due_money = due_money;
    }
}
