/*
 * Describes one category: a name, an id, a parent id in c_parent, a channel URL and an index
 * picture URL, all held as strings.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class Category implements Serializable {
    public Category() {
    }

    /**
     * Sets only the id, so a caller with just an id gets an otherwise empty category whose name,
     * parent and URLs are null.
     */
    public Category(String id) {
        this.id = id;
    }

    private String c_name;
    private String id;
    /**
     * Stored as a string id; nothing here resolves it to another Category.
     */
    private String c_parent;
    private String channel_url;
    private String c_index_pic;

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

    public String getC_parent() {
        return c_parent;
    }

    public void setC_parent(String c_parent) {
        this.c_parent = c_parent;
    }

    public String getChannel_url() {
        return channel_url;
    }

    public void setChannel_url(String channel_url) {
        this.channel_url = channel_url;
    }

    public String getC_index_pic() {
        return c_index_pic;
    }

    public void setC_index_pic(String c_index_pic) {
        this.c_index_pic = c_index_pic;
    }
}
