/*
 * Pairs a product with a cart quantity and a flag string. The constructor sets the flag to "0", so
 * it is non-null unless a caller later sets it to null.
 */
package com.elvatro.shop.model.response;

import java.io.Serializable;

/**
 * 购物车列表
 */
public class DBProductCart implements Serializable{

	private DBProduct product;
	/**
	 * Quantity for this cart entry, held apart from the product's own count field.
	 */
	private int count;
	private String is_oos;//添加是否可交易
	public DBProductCart(DBProduct product, int count) {
		super();
		this.product = product;
		this.count = count;
		this.is_oos = "0";
	}
	public DBProduct getProduct() {
		return product;
	}
	public void setProduct(DBProduct product) {
		this.product = product;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public String getIs_oos() {
		return is_oos;
	}
	public void setIs_oos(String is_oos) {
		this.is_oos = is_oos;
	}
	
}
