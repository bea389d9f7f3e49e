/*
 * Groups three lists carried together: brands, brand ads and shop products, each with a plain
 * getter and setter. The getters return the stored list itself, so changes a caller makes to it
 * show up in this object. A list that was never set is null rather than empty.
 */
package com.elvatro.shop.model;

import java.util.List;

public class BrandProductListData {
    private List<Brand> brand;
    private List<BrandAd> brand_ad;
    private List<Product> shop;

    public List<Brand> getBrand() {
        return brand;
    }

    public void setBrand(List<Brand> brand) {
        this.brand = brand;
    }

    public List<BrandAd> getBrand_ad() {
        return brand_ad;
    }

    public void setBrand_ad(List<BrandAd> brand_ad) {
        this.brand_ad = brand_ad;
    }

    public List<Product> getShop() {
        return shop;
    }

    public void setShop(List<Product> shop) {
        this.shop = shop;
    }
}
