/*
 * Serializable record of two time values and a message, all held as strings; nothing here parses
 * the times or checks that now_at comes before stop_at.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class OrderTime implements Serializable {
    private String stop_at;
    private String now_at;
    private String message;

    public String getStop_at() {
        return stop_at;
    }

    public void setStop_at(String stop_at) {
        this.stop_at = stop_at;
    }

    public String getNow_at() {
        return now_at;
    }

    public void setNow_at(String now_at) {
        this.now_at = now_at;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
