/*
 * Holds a key and a value string with two boolean check flags, ischeck and cloneIscheck, that are
 * set independently.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class DBData implements Serializable {
    private boolean ischeck;
    private String value;
    /**
     * Defaults to false and never follows ischeck on its own, so callers must copy between the two
     * flags themselves.
     */
    private boolean cloneIscheck;
    private String key;

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isCloneIscheck() {
        return cloneIscheck;
    }

    public void setCloneIscheck(boolean cloneIscheck) {
        this.cloneIscheck = cloneIscheck;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
