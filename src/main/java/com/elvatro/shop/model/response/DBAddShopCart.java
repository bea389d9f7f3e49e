/*
 * Holds the reply to adding goods to the cart: two cart totals, a suggested quantity and an
 * optional replacement item, all set and read through plain accessors.
 */
package com.elvatro.shop.model.response;

public class DBAddShopCart {

    /**
     * count_all : 13
     * cart_count : 13
     * replace_sku : {}
     */
    private String suggest_num;//活动购买数量超过最大限制时的提示数量，客户端比较数量后弹出提示

    /**
     * suggest_num is text, so parse it before comparing it with a quantity, and check for null
     * first.
     */
    public String getSuggest_num() {
        return suggest_num;
    }

    public void setSuggest_num(String suggest_num) {
        this.suggest_num = suggest_num;
    }
    /*
     * 购物车中所有种类的数量
     */
    private String cart_count;

    public String getCart_count() {
        return cart_count;
    }

    public void setCart_count(String cart_count) {
        this.cart_count = cart_count;
    }

    /*
     * 购物车中商品一共有多少件  个数合在一起
     */
    private String count_all;


    /**
     * cart_count and count_all differ once a line has a quantity above one, so 5 kinds at 2 each
     * give 5 and 10.
     */
    public String getCount_all() {
        return count_all;
    }

    public void setCount_all(String count_all) {
        this.count_all = count_all;
    }

    /*
     * 要替换的商品
     */
    private ReplaceProduct replace_sku;

    public ReplaceProduct getReplace_sku() {
        return replace_sku;
    }

    public void setReplace_sku(ReplaceProduct replace_sku) {
        this.replace_sku = replace_sku;
    }

}
