/*
 * Serializable holder for one long timestamp, which reads 0 until the setter is called.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class Time implements Serializable {
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
