/*
 * Shares one OrderDetail and one Product list through the static holder, so values set by one
 * caller are seen by every other caller until replaced.
 */
package com.elvatro.shop.model;

import java.util.List;

/**
 * 订单详情购买的物品
 */

public class OrderDetailProduct {
    /**
     * The constructor stays public, so new OrderDetailProduct() creates a separate object that
     * getInstance never returns.
     */
    public static final OrderDetailProduct holder = new OrderDetailProduct();

    public static OrderDetailProduct getInstance() {
        return holder;
    }

    private OrderDetail orderDetail;
    private List<Product> shop_data;

    public OrderDetail getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    public List<Product> getShop_data() {
        return shop_data;
    }

    public void setShop_data(List<Product> shop_data) {
        this.shop_data = shop_data;
    }
}
