/*
 * Pairs a feedback description with a list of image strings, both held through plain accessors.
 */
package com.elvatro.shop.model;

import java.util.List;

public class FeedbackInfo {

    private String description_fb;
    /**
     * Stored by reference, so edits the caller makes to the list after setting it show up here.
     */
    private List<String> imgs_fb;

    public String getDescription_fb() {
        return description_fb;
    }

    public void setDescription_fb(String description_fb) {
        this.description_fb = description_fb;
    }

    public List<String> getImgs_fb() {
        return imgs_fb;
    }

    public void setImgs_fb(List<String> imgs_fb) {
        this.imgs_fb = imgs_fb;
    }
}
