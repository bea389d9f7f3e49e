/*
 * Wraps a list of Reminder entries with a title and a start-time text. The list is stored and
 * returned by reference, so changes a caller makes to it show through this object.
 */
package com.elvatro.shop.model;

import java.io.Serializable;
import java.util.List;

public class ReminderResponse implements Serializable {
    private String start_time_word;
    private String title;
    private List<Reminder> products;

    public String getStart_time_word() {
        return start_time_word;
    }

    public void setStart_time_word(String start_time_word) {
        this.start_time_word = start_time_word;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Reminder> getProducts() {
        return products;
    }

    public void setProducts(List<Reminder> products) {
        this.products = products;
    }
}
