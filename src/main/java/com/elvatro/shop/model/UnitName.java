/*
 * Serializable pair of a unit name and a min unit name; the two are independent strings with no
 * link or checks between them.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class UnitName implements Serializable {
    private String unitName;
    private String minUnitName;

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getMinUnitName() {
        return minUnitName;
    }

    public void setMinUnitName(String minUnitName) {
        this.minUnitName = minUnitName;
    }
}
