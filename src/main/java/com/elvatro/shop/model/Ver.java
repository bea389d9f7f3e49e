/*
 * Holds one version string, set and read through a plain setter and getter.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class Ver implements Serializable {
    private String ver;

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
