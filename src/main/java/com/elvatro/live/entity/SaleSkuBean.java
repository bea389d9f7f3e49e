/*
 * Plain data holder for one product shown in a live room, with getters and setters only.
 * LiveInfo.calculateIds reads sk_sales_id to split products into plain and flash-sale lists, and
 * uses sk_group_id in place of sku_id when it is non-zero.
 */
package com.elvatro.live.entity;

public class SaleSkuBean {
    private int sort; //排序
    private int sku_id; //  商品ID
    private int sku_code; //    商品code
    private int sk_sales_id; //    秒杀活动ID，为0时表示没有秒杀
    /**
     * Kept as long while sku_id is int; calculateIds widens both to long before joining them into
     * id strings.
     */
    private long sk_group_id; //    秒杀组ID
    private int is_recommend; //    是否推荐
    private int pls_narrate; //    是否播放语音讲解
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public int getSku_code() {
        return sku_code;
    }

    public void setSku_code(int sku_code) {
        this.sku_code = sku_code;
    }

    public int getSk_sales_id() {
        return sk_sales_id;
    }

    public void setSk_sales_id(int sk_sales_id) {
        this.sk_sales_id = sk_sales_id;
    }

    public long getSk_group_id() {
        return sk_group_id;
    }

    public void setSk_group_id(long sk_group_id) {
        this.sk_group_id = sk_group_id;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public int getPls_narrate() {
        return pls_narrate;
    }

    public void setPls_narrate(int pls_narrate) {
        this.pls_narrate = pls_narrate;
    }
}
