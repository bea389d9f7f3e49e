/*
 * Serializable cart entry of three strings: a goods id, a count and a promotion id. The count is
 * text, not a number, so callers parse it and handle bad input.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class ShopCartGoods implements Serializable {
    private String goods_id;
    private String count;
    private String promotion_id;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPromotion_id() {
        return promotion_id;
    }

    public void setPromotion_id(String promotion_id) {
        this.promotion_id = promotion_id;
    }
}
