/*
 * Holds two cart counts as strings with plain accessors; it does not implement Serializable, so it
 * cannot go through Java object serialization.
 */
package com.elvatro.shop.model;

public class DeletUserCat {


    /**
     * cart_count : 3
     * count_all : 3
     */

    private String cart_count;
    /**
     * Independent of cart_count; nothing here keeps the two equal or ordered.
     */
    private String count_all;

    public String getCart_count() {
        return cart_count;
    }

    public void setCart_count(String cart_count) {
        this.cart_count = cart_count;
    }

    public String getCount_all() {
        return count_all;
    }

    public void setCount_all(String count_all) {
        this.count_all = count_all;
    }
}
