/*
 * Serializable pair of a logo string and a brand id string; both start null and are stored without
 * any check.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class Promotion implements Serializable {
    private String logo;
    private String brand_id;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }
}
