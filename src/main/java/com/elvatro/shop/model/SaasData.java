/*
 * Describes a store by name, address, image, mobile, the store_mname_true value and three region
 * codes, all kept as strings with plain accessors and no validation. The class is Serializable, so
 * every field goes into the Java serialized form, and adding, removing or renaming a field changes
 * that form.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class SaasData implements Serializable{

    private String store_name;
    private String store_address;
    /**
     * Province, region and city codes are three separate strings. Nothing ties one to another, so
     * a caller can set a city code without a province code.
     */
    private String store_province_code;
    private String store_region_code;
    private String store_city_code;
    private String store_img_url;
    /**
     * Stored as text with no format check, so leading zeros or a plus sign stay exactly as given.
     */
    private String store_mobile;
    private String store_mname_true;

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public String getStore_province_code() {
        return store_province_code;
    }

    public void setStore_province_code(String store_province_code) {
        this.store_province_code = store_province_code;
    }

    public String getStore_region_code() {
        return store_region_code;
    }

    public void setStore_region_code(String store_region_code) {
        this.store_region_code = store_region_code;
    }

    public String getStore_city_code() {
        return store_city_code;
    }

    public void setStore_city_code(String store_city_code) {
        this.store_city_code = store_city_code;
    }

    public String getStore_img_url() {
        return store_img_url;
    }

    public void setStore_img_url(String store_img_url) {
        this.store_img_url = store_img_url;
    }

    public String getStore_mobile() {
        return store_mobile;
    }

    public void setStore_mobile(String store_mobile) {
        this.store_mobile = store_mobile;
    }

    public String getStore_mname_true() {
        return store_mname_true;
    }

    public void setStore_mname_true(String store_mname_true) {
        this.store_mname_true = store_mname_true;
    }
}
