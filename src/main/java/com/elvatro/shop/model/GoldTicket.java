/*
 * Pairs a String all with a double use; the two are independent and change only through their
 * setters.
 */
package com.elvatro.shop.model;

public class GoldTicket {

    private String all;
    private double use;

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public double getUse() {
        return use;
    }

    public void setUse(double use) {
        this.use = use;
    }
}
