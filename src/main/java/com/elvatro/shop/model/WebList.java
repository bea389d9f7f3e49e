/*
 * Holds one web entry for display: an entrance title, subtitle, creation time, status, forward
 * flag, type, link and image link, each with a plain getter and setter and no checks on what is
 * stored.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class WebList implements Serializable {
    private String entrance_title;
    private String subtitle;
    private String created_at;
    private String status;
    /**
     * A string, not a boolean; callers compare its text themselves.
     */
    private String can_go_foward;
    /**
     * Unlike the other fields this is a CharSequence, so any CharSequence can be stored; Java
     * serialization of the object needs the stored value to be serializable, as String is.
     */
    private CharSequence type;
    private String url;
    private String img_url;

    public String getEntrance_title() {
        return entrance_title;
    }

    public void setEntrance_title(String entrance_title) {
        this.entrance_title = entrance_title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCan_go_foward() {
        return can_go_foward;
    }

    public void setCan_go_foward(String can_go_foward) {
        this.can_go_foward = can_go_foward;
    }

    public CharSequence getType() {
        return type;
    }

    public void setType(CharSequence type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
