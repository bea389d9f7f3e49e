/*
 * Serializable entry for one product in a reminder list, reached through
 * ReminderResponse.getProducts: image and web URLs, a text, two prices and a sell-out flag, all
 * strings.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class Reminder implements Serializable {
    private String img_url;
    /**
     * A flag held as text rather than boolean, so callers must compare its string value; it is
     * null when never set.
     */
    private String is_sell_out;
    private String promotion_price;
    private String price;
    private String text;
    private String web_url;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getIs_sell_out() {
        return is_sell_out;
    }

    public void setIs_sell_out(String is_sell_out) {
        this.is_sell_out = is_sell_out;
    }

    public String getPromotion_price() {
        return promotion_price;
    }

    public void setPromotion_price(String promotion_price) {
        this.promotion_price = promotion_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
