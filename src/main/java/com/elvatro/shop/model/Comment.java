/*
 * Holds one comment: its score, the mname_true value, its ctime and its text content, all as
 * strings.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class Comment implements Serializable {
    /**
     * Kept as a String, so any arithmetic on the score needs the caller to parse it and handle
     * non-numeric text.
     */
    private String score;
    private String mname_true;
    private String ctime;
    private String content;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMname_true() {
        return mname_true;
    }

    public void setMname_true(String mname_true) {
        this.mname_true = mname_true;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
