package com.elvatro.shop.model;

import java.io.Serializable;

public class SearchEntity implements Serializable {
    private String items;
    private String text;

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
