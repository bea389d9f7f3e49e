/*
 * Bundles three lists, of categories, brands and banners, into one serializable object built by
 * the constructor and replaceable through setters.
 */
package com.elvatro.shop.model;

import java.io.Serializable;
import java.util.List;

public class SaveData implements Serializable {
    /**
     * Stores the three list references as given, without copying or null checks, so later changes
     * to a passed list show here.
     */
    public SaveData(List<Category> categorylist, List<Brand> brandlist, List<Banner> bannerlist) {
        this.categorylist = categorylist;
        this.brandlist = brandlist;
        this.bannerlist = bannerlist;
    }

    private List<Category> categorylist;
    private List<Brand> brandlist;
    private List<Banner> bannerlist;

    public List<Category> getCategorylist() {
        return categorylist;
    }

    public void setCategorylist(List<Category> categorylist) {
        this.categorylist = categorylist;
    }

    public List<Brand> getBrandlist() {
        return brandlist;
    }

    public void setBrandlist(List<Brand> brandlist) {
        this.brandlist = brandlist;
    }

    public List<Banner> getBannerlist() {
        return bannerlist;
    }

    public void setBannerlist(List<Banner> bannerlist) {
        this.bannerlist = bannerlist;
    }
}
