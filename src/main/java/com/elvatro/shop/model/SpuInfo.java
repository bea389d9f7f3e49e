/*
 * Serializable pair of an image string and a name string, stored and returned unchanged by plain
 * accessors.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class SpuInfo implements Serializable {
    private String img;
    private String i_name;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getI_name() {
        return i_name;
    }

    public void setI_name(String i_name) {
        this.i_name = i_name;
    }
}
