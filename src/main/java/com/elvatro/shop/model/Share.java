/*
 * Serializable set of four strings for sharing: an image source, a share URL, content and a title.
 * All start null and pass through the accessors unchanged, so callers must check for missing
 * values.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class Share implements Serializable {
    private String imgSrc;
    private String shareUrl;
    private String content;
    private String title;

    public String getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
