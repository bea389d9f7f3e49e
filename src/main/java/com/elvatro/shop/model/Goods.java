/*
 * Bundles a group's description, numeric type and icon with its delivery date options, a GoodsList
 * item list and DeliveryMethod entries. The list setters keep the caller's list reference rather
 * than a copy, so later changes to that list show through the getters. A list that was never set
 * reads back as null rather than empty.
 */
package com.elvatro.shop.model;

import java.io.Serializable;
import java.util.List;

public class Goods implements Serializable {

    private String group_desc;

    /**
     * Primitive int, so it reads as 0 when never set.
     */
    private int group_type;

    private String group_icon;

    /**
     * 默认送货方式时间
     */
    private String default_delivery_date;

    /**
     * 可选送货时间列表
     */
    private List<String> can_delivery_days;

    /**
     * 商品列表数据
     */
    private List<GoodsList> goods_list;

    /**
     * No element checks are made: null entries or an empty list pass through unchanged.
     */
    private List<DeliveryMethod> delivery_method;

    public String getGroup_desc() {
        return group_desc;
    }

    public void setGroup_desc(String group_desc) {
        this.group_desc = group_desc;
    }

    public int getGroup_type() {
        return group_type;
    }

    public void setGroup_type(int group_type) {
        this.group_type = group_type;
    }

    public String getGroup_icon() {
        return group_icon;
    }

    public void setGroup_icon(String group_icon) {
        this.group_icon = group_icon;
    }

    public String getDefault_delivery_date() {
        return default_delivery_date;
    }

    public void setDefault_delivery_date(String default_delivery_date) {
        this.default_delivery_date = default_delivery_date;
    }

    public List<String> getCan_delivery_days() {
        return can_delivery_days;
    }

    public void setCan_delivery_days(List<String> can_delivery_days) {
        this.can_delivery_days = can_delivery_days;
    }

    public List<GoodsList> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsList> goods_list) {
        this.goods_list = goods_list;
    }

    public List<DeliveryMethod> getDelivery_method() {
        return delivery_method;
    }

    public void setDelivery_method(List<DeliveryMethod> delivery_method) {
        this.delivery_method = delivery_method;
    }
}
