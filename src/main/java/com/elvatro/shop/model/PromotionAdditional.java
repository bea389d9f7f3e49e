/*
 * Serializable pair of an icon string and a text string, each set and returned as is with no
 * validation.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class PromotionAdditional implements Serializable {
    private String icon;
    private String text;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
