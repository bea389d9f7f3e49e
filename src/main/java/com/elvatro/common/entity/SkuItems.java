/*
 * Bundles sku_id, trace_id and pid_id with a page number, all set at once by the only constructor
 * and changeable afterwards through setters. Because there is no no-argument constructor, callers
 * must supply all four values, and page is stored as given with no range check.
 */
package com.elvatro.common.entity;

public class SkuItems {

    /**
     * sku_id 类型,字符串
     * trace_id 类型,字符串
     * pid_id 类型,int
     * page 第几页
     * */


    private String sku_id;
    private String trace_id;
    private int pid_id;
    private int page;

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

    public int getPage() {
        return page;
    }

    public SkuItems(String sku_id, String trace_id, int pid_id, int page) {
        this.sku_id = sku_id;
        this.trace_id = trace_id;
        this.pid_id = pid_id;
        this.page = page;
    }

    public void setPage(int page) {
        this.page = page;
    }

}
