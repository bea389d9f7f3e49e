/*
 * Serializable pair of a spec key and a spec value, both strings with no checks, so null or
 * duplicate keys are allowed.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class Spec implements Serializable {
    private String specKey;
    private String specValue;

    public String getSpecKey() {
        return specKey;
    }

    public void setSpecKey(String specKey) {
        this.specKey = specKey;
    }

    public String getSpecValue() {
        return specValue;
    }

    public void setSpecValue(String specValue) {
        this.specValue = specValue;
    }
}
