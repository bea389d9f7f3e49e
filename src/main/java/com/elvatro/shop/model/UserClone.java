package com.elvatro.shop.model;

/**
 * The user as the personal-info answer gives it: the shop's User, with the count of orders waiting for payment.
 */
public class UserClone extends User {
    private String wait_main_pay_count;

    public String getWait_main_pay_count() {
        return wait_main_pay_count;
    }

    public void setWait_main_pay_count(String wait_main_pay_count) {
        this.wait_main_pay_count = wait_main_pay_count;
    }
}
