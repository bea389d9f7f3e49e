/*
 * Describes one banner entry: a display name, an image URL and a web URL, stored as strings.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class Banner implements Serializable {
    public Banner() {
    }

    /**
     * Builds a banner with only its web URL set; name and image URL stay null until their setters
     * run.
     */
    public Banner(String web_url) {
        this.web_url = web_url;
    }

    private String web_url;
    private String name;
    private String img_url;

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
