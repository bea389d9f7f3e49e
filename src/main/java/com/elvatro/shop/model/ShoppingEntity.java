/*
 * Holds one goods entry and one group promotion, both nested types of ShoppingListEntity,
 * alongside a group_type string, an interval flag and an end_of_abel integer. The class keeps
 * these side by side with plain accessors and no logic.
 */
package com.elvatro.shop.model;

public class ShoppingEntity {
    private ShoppingListEntity.GoodsDataBean.GroupPromotionBean group_promotion;
    private ShoppingListEntity.GoodsDataBean.GoodsListBean goodsListBean;
    private String group_type;
    /**
     * interval defaults to false and end_of_abel to 0 until set. A zero end_of_abel cannot be told
     * apart from one that was never set.
     */
    private boolean interval;
    private int end_of_abel;

    public boolean isInterval() {
        return interval;
    }

    public void setInterval(boolean interval) {
        this.interval = interval;
    }

    public String getGroup_type() {
        return group_type;
    }

    public void setGroup_type(String group_type) {
        this.group_type = group_type;
    }

    public ShoppingListEntity.GoodsDataBean.GroupPromotionBean getGroup_promotion() {
        return group_promotion;
    }

    public void setGroup_promotion(ShoppingListEntity.GoodsDataBean.GroupPromotionBean group_promotion) {
        this.group_promotion = group_promotion;
    }

    public ShoppingListEntity.GoodsDataBean.GoodsListBean getGoodsListBean() {
        return goodsListBean;
    }

    public void setGoodsListBean(ShoppingListEntity.GoodsDataBean.GoodsListBean goodsListBean) {
        this.goodsListBean = goodsListBean;
    }

    public int getEnd_of_abel() {
        return end_of_abel;
    }

    public void setEnd_of_abel(int end_of_abel) {
        this.end_of_abel = end_of_abel;
    }
}
