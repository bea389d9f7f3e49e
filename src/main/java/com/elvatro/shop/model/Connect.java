/*
 * Carries contact details: a contact name, a phone number and an object string, each with plain
 * accessors.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class Connect implements Serializable {
    private String contact;
    private String phone;
    /**
     * A String field named object, not a java.lang.Object; its getter returns text.
     */
    private String object;

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }
}
