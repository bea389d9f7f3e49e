/*
 * Describes one entrance tile: a name, an image URL, an id and a jump_url target, all strings with
 * plain accessors.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class Entrance implements Serializable {
    private String name;
    private String img_url;
    private String id;
    /**
     * Held apart from img_url, so the image and the target it leads to are set independently.
     */
    private String jump_url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
}
