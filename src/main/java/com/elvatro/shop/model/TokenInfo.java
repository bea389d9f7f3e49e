/*
 * Serializable token record: two token strings and three long time values. The longs read 0 until
 * set, and nothing here works out expiry from expires_in and timestamp, so callers must do that.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class TokenInfo implements Serializable {
    private String refresh_token;
    private long servicetime;
    /**
     * No unit is fixed in this class; any expiry sum must use the same unit as timestamp.
     */
    private long expires_in;
    private long timestamp;
    private String access_token;

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public long getServicetime() {
        return servicetime;
    }

    public void setServicetime(long servicetime) {
        this.servicetime = servicetime;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
