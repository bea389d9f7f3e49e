/*
 * Holds one string called list, set and read without any checks.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class ioustest implements Serializable {
    private String list;

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }
}
