/*
 * Holds one product line of an order as plain get/set properties: shop and amount, purchase price,
 * review status, model code, name, picture, spec text, unit and icon list. It has no logic: each
 * setter stores its argument as given and each getter hands it back. As a Serializable bean it can
 * go through Java serialization together with its list field.
 */
package com.elvatro.shop.model.response;

import java.io.Serializable;
import java.util.List;

public class DBOrderProduct implements Serializable{
	
	private String shop_id;
	private String shopAmount;
	/**
	 * The only numeric field here, so it reads 0.0 when never set. The other values are Strings
	 * that stay null until set.
	 */
	private double purchasePrice;
	private String commentStatus;
	private String productModel;
	
	private String i_name;
	private String i_picture;
	
	private String spec; //规格
	
	private String specification;
	
	private String unit_name;
	/**
	 * The getter returns this same list reference and the setter keeps the caller's list, so a
	 * change made through either side shows up in the other.
	 */
	private List<String> flag_icons;
	
	
	public String getShop_id() {
		return shop_id;
	}
	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}
	public String getShopAmount() {
		return shopAmount;
	}
	public void setShopAmount(String shopAmount) {
		this.shopAmount = shopAmount;
	}
	public double getPurchasePrice() {
		return purchasePrice;
	}
	public void setPurchasePrice(double purchasePrice) {
		this.purchasePrice = purchasePrice;
	}
	public String getCommentStatus() {
		return commentStatus;
	}
	public void setCommentStatus(String commentStatus) {
		this.commentStatus = commentStatus;
	}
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
	public String getSpec() {
		return spec;
	}
	public void setSpec(String spec) {
		this.spec = spec;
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
	public String getUnit_name() {
		return unit_name;
	}
	public void setUnit_name(String unit_name) {
		this.unit_name = unit_name;
	}
	public List<String> getFlag_icons() {
		return flag_icons;
	}
	public void setFlag_icons(List<String> flag_icons) {
		this.flag_icons = flag_icons;
	}
}
