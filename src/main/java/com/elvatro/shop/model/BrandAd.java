/*
 * Holds one brand advertisement's image_path and media_type as strings with plain accessors.
 * Nothing here checks or interprets the media_type value.
 */
package com.elvatro.shop.model;

public class BrandAd {
    private String image_path;
    private String media_type;

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }
}
