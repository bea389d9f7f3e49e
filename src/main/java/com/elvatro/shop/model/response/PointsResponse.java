/*
 * Holds a single string named list; it is one string, not a collection.
 */
package com.elvatro.shop.model.response;

import java.io.Serializable;

public class PointsResponse implements Serializable {
    private String list;

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }
}
