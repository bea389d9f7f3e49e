/*
 * Describes one price step: a threshold, a price and display text, all Strings, plus a checked
 * flag.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class LadderPrice implements Serializable {

    private String threshold;//进入此阶梯需订货的最低数量
    private String price;//此阶梯的商品价格
    private String thresholdText;
    /**
     * Public and outside the accessor pattern, so callers read and write it directly; it starts
     * false for each new instance.
     */
    public boolean checked = false;

    public String getThreshold() {
        return threshold;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getThresholdText() {
        return thresholdText;
    }

    public void setThresholdText(String thresholdText) {
        this.thresholdText = thresholdText;
    }
}
