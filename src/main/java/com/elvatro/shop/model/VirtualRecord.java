package com.elvatro.shop.model;

import java.io.Serializable;

public class VirtualRecord implements Serializable {
    private String vm_total;
    private String list;

    public String getVm_total() {
        return vm_total;
    }

    public void setVm_total(String vm_total) {
        this.vm_total = vm_total;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }
}
