package com.elvatro.shop.model;

import java.io.Serializable;

public class UserClone implements Serializable {
    private String id;
    private String token;
    private String wait_main_pay_count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getWait_main_pay_count() {
        return wait_main_pay_count;
    }

    public void setWait_main_pay_count(String wait_main_pay_count) {
        this.wait_main_pay_count = wait_main_pay_count;
    }
}
