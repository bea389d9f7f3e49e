/*
 * Pairs a token String with an xm_url String; both start null and are set independently through
 * their setters.
 */
package com.elvatro.shop.model;

public class IousUrl {
    private String token;
    private String xm_url;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getXm_url() {
        return xm_url;
    }

    public void setXm_url(String xm_url) {
        this.xm_url = xm_url;
    }
}
