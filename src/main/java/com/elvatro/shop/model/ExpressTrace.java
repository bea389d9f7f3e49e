/*
 * Holds one trace step as a content text and a time string; the time is kept as text and never
 * parsed.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class ExpressTrace implements Serializable {
    private String content;
    private String time;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
