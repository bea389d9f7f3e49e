/*
 * Serializable bean for one message: title, content, creation time, state, image and web links and
 * an id, all as strings. Nothing is parsed or checked, so state and createTime carry whatever text
 * they were set to.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class RMsg implements Serializable {
    private String title;
    private String content;
    private String createTime;
    /**
     * Kept as a String, not a boolean or enum, so callers compare its text and any value,
     * including null, is accepted.
     */
    private String state;
    private String imgurl;
    private String weburl;
    private String id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getWeburl() {
        return weburl;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
