/*
 * Serializable holder for one comment: who wrote it, the text and a date, all as strings. The date
 * is not parsed here, so its format is whatever the setter was given.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class ProductComment implements Serializable {
    private String username;
    private String comment;
    private String commentdate;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentdate() {
        return commentdate;
    }

    public void setCommentdate(String commentdate) {
        this.commentdate = commentdate;
    }
}
