/*
 * Holds a title and content plus two labelled choices, confrim and cancel, each paired with its
 * own url string. All six are independent strings with plain accessors.
 */
package com.elvatro.shop.model;

public class RewardTips {

    private String title;
    private String content;
    private String confrim;
    private String cancel;
    /**
     * Kept apart from confrim. Nothing checks that a url is present when its label is set, so
     * either may be null alone.
     */
    private String confrim_url;
    private String cancel_url;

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

    public String getConfrim() {
        return confrim;
    }

    public void setConfrim(String confrim) {
        this.confrim = confrim;
    }

    public String getCancel() {
        return cancel;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public String getConfrim_url() {
        return confrim_url;
    }

    public void setConfrim_url(String confrim_url) {
        this.confrim_url = confrim_url;
    }

    public String getCancel_url() {
        return cancel_url;
    }

    public void setCancel_url(String cancel_url) {
        this.cancel_url = cancel_url;
    }
}
