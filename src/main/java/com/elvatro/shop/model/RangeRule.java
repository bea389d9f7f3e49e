/*
 * Holds one price rule: a numeric total plus three string fields for type, range and decrease
 * amounts. The accessors are plain, and nothing is computed between the fields.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class RangeRule implements Serializable{

    /**
     * The only numeric field, starting at 0. The other amounts stay strings that callers must
     * parse.
     */
    private double all_price = 0;
    private String type;
    private String range_price;
    private String decrease_price;

    public double getAll_price() {
        return all_price;
    }

    public void setAll_price(double all_price) {
        this.all_price = all_price;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRange_price() {
        return range_price;
    }

    public void setRange_price(String range_price) {
        this.range_price = range_price;
    }

    public String getDecrease_price() {
        return decrease_price;
    }

    public void setDecrease_price(String decrease_price) {
        this.decrease_price = decrease_price;
    }
}
