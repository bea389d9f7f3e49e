/*
 * Holds a text label and a background URL string for one full-cut item, with plain accessors.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class FullCut implements Serializable {

    /**
     * text : 满300减100
     */

    private String text;
    /**
     * Stored as given; nothing checks that it is a well-formed URL.
     */
    private String bg_url;

    public String getBg_url() {
        return bg_url;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
