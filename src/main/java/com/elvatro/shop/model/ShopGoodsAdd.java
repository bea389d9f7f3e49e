/*
 * Holds a goods id, a bought quantity, a nested count of cart SKUs, ladder data and a minimum
 * order value. Each sits behind a plain getter and setter with no checks.
 */
package com.elvatro.shop.model;

import java.util.List;

/**
 * 加入购物车
 */
public class ShopGoodsAdd {

    private String goods_id;
    private int buy_num;
    private CartNumBean cart_num;
    /**
     * ladder is a wildcard List and ladder_discount a bare Object, so readers must cast or inspect
     * them before use. Their element type is not fixed here.
     */
    private List<?> ladder;
    private Object ladder_discount;
    /**
     * min_order is a string while buy_num is an int, so comparing them needs parsing. Nothing here
     * enforces buy_num against min_order.
     */
    private String min_order;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public Object getLadder_discount() {
        return ladder_discount;
    }

    public void setLadder_discount(Object ladder_discount) {
        this.ladder_discount = ladder_discount;
    }

    public String getMin_order() {
        return min_order;
    }

    public void setMin_order(String min_order) {
        this.min_order = min_order;
    }

    public int getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

    public CartNumBean getCart_num() {
        return cart_num;
    }

    public void setCart_num(CartNumBean cart_num) {
        this.cart_num = cart_num;
    }

    public List<?> getLadder() {
        return ladder;
    }

    public void setLadder(List<?> ladder) {
        this.ladder = ladder;
    }

    public static class CartNumBean {
        private int total_sku;

        public int getTotal_sku() {
            return total_sku;
        }

        public void setTotal_sku(int total_sku) {
            this.total_sku = total_sku;
        }
    }
}
