/*
 * Groups brand listings, as a list of BrandList groups, with a list of Promotion entries. Neither
 * list is created here, so each stays null until set.
 */
package com.elvatro.shop.model;

import java.io.Serializable;
import java.util.List;

public class BrandData implements Serializable {
    private List<BrandList> list;
    private List<Promotion> promotion;

    public List<BrandList> getList() {
        return list;
    }

    public void setList(List<BrandList> list) {
        this.list = list;
    }

    public List<Promotion> getPromotion() {
        return promotion;
    }

    public void setPromotion(List<Promotion> promotion) {
        this.promotion = promotion;
    }
}
