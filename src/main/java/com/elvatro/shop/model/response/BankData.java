/*
 * Pairs a bank's display name with its code, both strings, read and written through plain
 * accessors.
 */
package com.elvatro.shop.model.response;

import java.io.Serializable;

public class BankData implements Serializable {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
