/*
 * Mutable bean for one after-sale option: five string fields and two boolean flags, each read and
 * written through a plain getter and setter with no checks or conversion. A caller that fills it
 * from text must convert any value to a String itself.
 */
package com.elvatro.shop.model;

public class AfterSaleType {
    private String name;
    private String key;
    private String repair_type;
    private String i_enable;
    private String reason;
    /**
     * ischeck and cloneIscheck both start false and are stored apart. No method here copies one
     * into the other, so a caller that keeps a saved copy of the checked state must set
     * cloneIscheck itself and restore from it.
     */
    private boolean ischeck;
    private boolean cloneIscheck;

    public String getName () {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getRepair_type() {
        return repair_type;
    }

    public void setRepair_type(String repair_type) {
        this.repair_type = repair_type;
    }

    public String getI_enable() {
        return i_enable;
    }

    public void setI_enable(String i_enable) {
        this.i_enable = i_enable;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public boolean isCloneIscheck() {
        return cloneIscheck;
    }

    public void setCloneIscheck(boolean cloneIscheck) {
        this.cloneIscheck = cloneIscheck;
    }
}
