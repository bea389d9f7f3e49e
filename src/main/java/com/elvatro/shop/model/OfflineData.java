/*
 * Serializable holder for a single image string, stored and returned unchanged; null until set.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class OfflineData implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
