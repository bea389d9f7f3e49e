/*
 * Holds an is_exist flag and a remark, both as strings that stay null until set. The class does no
 * lookup or check of its own.
 */
package com.elvatro.shop.model;

public class Repairsn {

    private String is_exist;
    private String remark;

    public String getIs_exist() {
        return is_exist;
    }

    public void setIs_exist(String is_exist) {
        this.is_exist = is_exist;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
