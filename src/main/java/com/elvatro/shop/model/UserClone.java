package com.elvatro.shop.model;

import java.io.Serializable;

public class UserClone implements Serializable {
    private String wait_main_pay_count;

    public String getWait_main_pay_count() {
        return wait_main_pay_count;
    }

    public void setWait_main_pay_count(String wait_main_pay_count) {
        this.wait_main_pay_count = wait_main_pay_count;
    }
}
