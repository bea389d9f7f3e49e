/*
 * Pairs a count with a red_point value, both strings, so callers parse count themselves before
 * using it as a number.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class Count implements Serializable {
    private String count;
    private String red_point;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getRed_point() {
        return red_point;
    }

    public void setRed_point(String red_point) {
        this.red_point = red_point;
    }
}
