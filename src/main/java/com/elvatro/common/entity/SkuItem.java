/*
 * Holds an int pid_id with the strings sku_id and trace_id, created with the default constructor
 * and filled by setters. Until set, pid_id reads as 0 and both strings as null.
 */
package com.elvatro.common.entity;

public class SkuItem {

    /**
     * pid_id 类型,int
     * sku_id 类型,字符串
     * trace_id 类型,字符串
     * */


    private int pid_id;
    private String sku_id;
    private String trace_id;

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getTrace_id() {
        return trace_id;
    }

    public void setTrace_id(String trace_id) {
        this.trace_id = trace_id;
    }

    public int getPid_id() {
        return pid_id;
    }

    public void setPid_id(int pid_id) {
        this.pid_id = pid_id;
    }
}
