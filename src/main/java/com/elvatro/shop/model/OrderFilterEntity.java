/*
 * Serializable state for one order filter option: a name, two independent check flags and a
 * min/max pair kept as strings. Both booleans start false until set.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class OrderFilterEntity implements Serializable {
    private boolean searchIsCheck;
    private String name;
    private boolean check;
    /**
     * Kept as text with no check that it parses or that it is not above ttlMax; either bound may
     * also stay null.
     */
    private String ttlMin;
    private String ttlMax;

    public boolean isSearchIsCheck() {
        return searchIsCheck;
    }

    public void setSearchIsCheck(boolean searchIsCheck) {
        this.searchIsCheck = searchIsCheck;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getTtlMin() {
        return ttlMin;
    }

    public void setTtlMin(String ttlMin) {
        this.ttlMin = ttlMin;
    }

    public String getTtlMax() {
        return ttlMax;
    }

    public void setTtlMax(String ttlMax) {
        this.ttlMax = ttlMax;
    }
}
