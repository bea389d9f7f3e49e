/*
 * Describes one delivery option: its int type and selected flag, a provider name, a notice, an
 * address and the real_freight amount as a string.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class DeliveryMethod implements Serializable {
    /**
     * An int flag, not a boolean; a new instance reads 0 until set.
     */
    private int selected;
    private String provider_name;
    private String notice;
    private String address;
    private int type;
    /**
     * A string, so a freight figure must be parsed before it is added to any total.
     */
    private String real_freight;

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public String getProvider_name() {
        return provider_name;
    }

    public void setProvider_name(String provider_name) {
        this.provider_name = provider_name;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getReal_freight() {
        return real_freight;
    }

    public void setReal_freight(String real_freight) {
        this.real_freight = real_freight;
    }
}
