/*
 * Carries one delivery address: the consignee and their mobile number, the address text and an id,
 * all held as strings behind plain getters and setters.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class AddressData implements Serializable {
    private String consignee;
    private String consigneeMobile;
    private String address;
    /**
     * The id is a String, so callers compare it with equals rather than ==.
     */
    private String id;

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
