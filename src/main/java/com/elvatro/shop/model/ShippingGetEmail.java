/*
 * Serializable holder for one email string; the setter stores it without any format check.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class ShippingGetEmail implements Serializable {
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
