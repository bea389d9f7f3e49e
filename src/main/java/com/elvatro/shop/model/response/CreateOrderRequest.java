/*
 * Builds an order-creation request from a list of cart goods plus one optional replacement flag,
 * with plain accessors.
 */
package com.elvatro.shop.model.response;

import com.elvatro.shop.model.ShopCartGoods;

import java.util.List;

public class CreateOrderRequest {
    private List<ShopCartGoods> products;//现在只需要id和num
    /**
     * If setAdditional_param is never called the field stays null, so any default value has to be
     * applied by whatever sends or reads the request.
     */
    private String additional_param;//是否可替换商品	No=不替换  yes=是否可替换商品  可不传 默认是no

    public List<ShopCartGoods> getProducts() {
        return products;
    }

    public void setProducts(List<ShopCartGoods> products) {
        this.products = products;
    }

    public String getAdditional_param() {
        return additional_param;
    }

    public void setAdditional_param(String additional_param) {
        this.additional_param = additional_param;
    }
}
