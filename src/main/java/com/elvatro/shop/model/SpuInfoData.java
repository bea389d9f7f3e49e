/*
 * Pairs one SpuInfo object with a list of Product entries. Both are stored and returned by
 * reference, and each is null until its setter runs.
 */
package com.elvatro.shop.model;

import java.util.List;

public class SpuInfoData {
    private SpuInfo spu_info;
    private List<Product> shop_list;
    public SpuInfo getSpu_info() {
        return spu_info;
    }

    public void setSpu_info(SpuInfo spu_info) {
        this.spu_info = spu_info;
    }

    public List<Product> getShop_list() {
        return shop_list;
    }

    public void setShop_list(List<Product> shop_list) {
        this.shop_list = shop_list;
    }
}
