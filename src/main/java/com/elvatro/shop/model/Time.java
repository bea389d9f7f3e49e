package com.elvatro.shop.model;

import java.io.Serializable;

public class Time implements Serializable {
    private String timestamp;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
