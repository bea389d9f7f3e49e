/*
 * Holds one grid menu item's name, id and type, where type is a CharSequence rather than a String.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class GridMenuEntity implements Serializable {
    private String name;
    /**
     * As a CharSequence, comparing it needs toString or a content check, since equals differs
     * across implementations.
     */
    private CharSequence type;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CharSequence getType() {
        return type;
    }

    public void setType(CharSequence type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
