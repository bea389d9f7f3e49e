/*
 * Holds one help entry with c_name, c_content and id strings and plain accessors.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class HelpData implements Serializable {
    /**
     * The content is stored as a single string exactly as set, with no processing here.
     */
    private String c_content;
    private String c_name;
    private String id;

    public String getC_content() {
        return c_content;
    }

    public void setC_content(String c_content) {
        this.c_content = c_content;
    }

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
