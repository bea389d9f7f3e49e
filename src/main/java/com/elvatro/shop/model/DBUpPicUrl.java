/*
 * Holds three picture-related strings (url, imgId and pic) that are set and read separately, with
 * nothing here tying them together.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class DBUpPicUrl implements Serializable {
    private String url;
    /**
     * Exposed as getImgId, camel-cased unlike the snake_case fields of the other models.
     */
    private String imgId;
    private String pic;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgId() {
        return imgId;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
