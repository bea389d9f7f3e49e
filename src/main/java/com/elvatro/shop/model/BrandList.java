/*
 * Pairs a string key with a list of BrandValue entries, forming one group of brands.
 */
package com.elvatro.shop.model;

import java.io.Serializable;
import java.util.List;

public class BrandList implements Serializable {
    private String key;
    private List<BrandValue> value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<BrandValue> getValue() {
        return value;
    }

    public void setValue(List<BrandValue> value) {
        this.value = value;
    }

    /**
     * ValueBean declares no fields, and value holds BrandValue rather than ValueBean, so it
     * carries no data.
     */
    public static class ValueBean implements Serializable {
    }
}
