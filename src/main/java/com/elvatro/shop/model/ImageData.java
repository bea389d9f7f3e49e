/*
 * Wraps a single img string with a getter and setter.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class ImageData implements Serializable {
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
