/*
 * Holds one brand with a name, a logo, an id and a separate brand_name field, all strings with
 * plain accessors.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class Brand implements Serializable {
    private String name;
    private String logo;
    private String id;
    /**
     * Stored apart from name, and nothing here links the two, so either may be set while the other
     * stays null.
     */
    private String brand_name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }
}
