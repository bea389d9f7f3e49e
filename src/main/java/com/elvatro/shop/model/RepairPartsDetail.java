/*
 * Serializable row of three strings: a name, a count and a unit name. The count is text, so it may
 * hold any value, and no arithmetic is done on it here.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class RepairPartsDetail implements Serializable {
    private String i_name;
    private String show_count;
    private String unit_name;

    public String getI_name() {
        return i_name;
    }

    public void setI_name(String i_name) {
        this.i_name = i_name;
    }

    public String getShow_count() {
        return show_count;
    }

    public void setShow_count(String show_count) {
        this.show_count = show_count;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }
}
