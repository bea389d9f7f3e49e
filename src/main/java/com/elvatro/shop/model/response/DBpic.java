/*
 * Holds a product's name, picture, model code, spec text, purchase price and shop amount, all as
 * Strings, with plain accessors only.
 */
package com.elvatro.shop.model.response;

import java.io.Serializable;

public class DBpic implements Serializable {

	private String i_name;// 商品名
	private String i_picture;// 图片地址
	private String productModel;// 商品码

	private String specification;
	private String spec;
	/**
	 * In the order line bean purchasePrice is a double, but here it is a String, so moving a value
	 * between the two needs a conversion, for example "9.90" to 9.9.
	 */
	private String purchasePrice;
	private String shopAmount;

	public String getI_name() {
		return i_name;
	}

	public void setI_name(String i_name) {
		this.i_name = i_name;
	}

	public String getI_picture() {
		return i_picture;
	}

	public void setI_picture(String i_picture) {
		this.i_picture = i_picture;
	}

	public String getProductModel() {
		return productModel;
	}

	public void setProductModel(String productModel) {
		this.productModel = productModel;
	}

	public String getSpecification() {
		return specification;
	}

	public void setSpecification(String specification) {
		this.specification = specification;
	}

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public String getPurchasePrice() {
		return purchasePrice;
	}

	public void setPurchasePrice(String purchasePrice) {
		this.purchasePrice = purchasePrice;
	}

	public String getShopAmount() {
		return shopAmount;
	}

	public void setShopAmount(String shopAmount) {
		this.shopAmount = shopAmount;
	}

}
