/*
 * Describes a product as listed in the shop: identity, code, name, pictures, description, stock
 * status, packing and spec text, online, promotional and market prices, minimum order, cart count,
 * flags, add-on entries and a return string. Values are kept as received, mostly as Strings, so
 * any numeric parsing or comparison is left to callers. Nothing is validated or derived, and the
 * getters return the stored references directly, including the list and array fields.
 */
package com.elvatro.shop.model.response;

import com.elvatro.shop.model.PAdditional;

import java.io.Serializable;
import java.util.List;

/**
 * 产品
 *
 */
public class DBProduct implements Serializable{

	/**
	 * This icon list is kept by reference, and the getter hands out the same list, so a caller
	 * that modifies it changes this product.
	 */
	private List<String> flag_icons;
	/**
	 * Add-on entries of type PAdditional, stored and returned without copying; the field is null
	 * until the setter runs.
	 */
	private List<PAdditional> product_additional;
	/*
	 * id 商品id
	 * spec /规格
	 * packing_spec / 商品装箱说明
	 * onlineprice / 价格
	 * onlineprice_c / 促销价格
	 * marketprice / 市价
	 * unit_name / 单元
	 * min_order / 起订数量
	 * cart_count / 购物车商品数量
	 */
	private String add_text;
	private String return_str;

	private String id;

	/**
	 * i_flag and real_i_flag are separate fields with no link in this class, so setting one never
	 * updates the other.
	 */
	private String i_flag;
	private String real_i_flag;
	/**
	 * cart_count is a String and is independent of the int count field below; nothing here keeps
	 * the two in step.
	 */
	private String cart_count;

	private String bianma; //商品码
	private String stock_status;
	private String description;

	private String packing_spec; //规格
	private String spec;
	private String i_name; //商品名字
	private String i_picture; //商品图片
	private String unit_name;
	/**
	 * Prices stay as Strings, so a value such as "12.50" must be parsed by the caller before any
	 * arithmetic. A null or unparsable value would fail at that parse, not here.
	 */
	private String onlineprice; // 成交价格
	private String onlineprice_c;
	private String marketprice; // 市场价格
	private String min_order; // 起订数
	
	/**
	 * This is the only primitive field, so an unset product reports 0 rather than null.
	 */
	private int count; //商品数量

	/**
	 * The array is stored and returned as the same reference, so writes into the returned array
	 * alter this product's images.
	 */
	private String[] imgArr;


	public List<PAdditional> getProduct_additional() {
		return product_additional;
	}
	public void setProduct_additional(List<PAdditional> product_additional) {
		this.product_additional = product_additional;
	}
	public String getReturn_str() {
		return return_str;
	}
	public void setReturn_str(String return_str) {
		this.return_str = return_str;
	}
	public String getAdd_text() {
		return add_text;
	}
	public void setAdd_text(String add_text) {
		this.add_text = add_text;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getBianma() {
		return bianma;
	}
	public void setBianma(String bianma) {
		this.bianma = bianma;
	}
	public String getStock_status() {
		return stock_status;
	}
	public void setStock_status(String stock_status) {
		this.stock_status = stock_status;
	}
	public String getPacking_spec() {
		return packing_spec;
	}
	public void setPacking_spec(String packing_spec) {
		this.packing_spec = packing_spec;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getSpec() {
		return spec;
	}
	public void setSpec(String spec) {
		this.spec = spec;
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
	public String getOnlineprice() {
		return onlineprice;
	}
	public void setOnlineprice(String onlineprice) {
		this.onlineprice = onlineprice;
	}
	public String getOnlineprice_c() {
		return onlineprice_c;
	}
	public void setOnlineprice_c(String onlineprice_c) {
		this.onlineprice_c = onlineprice_c;
	}
	public String getMarketprice() {
		return marketprice;
	}
	public void setMarketprice(String marketprice) {
		this.marketprice = marketprice;
	}
	public String getUnit_name() {
		return unit_name;
	}
	public void setUnit_name(String unit_name) {
		this.unit_name = unit_name;
	}
	public String getMin_order() {
		return min_order;
	}
	public void setMin_order(String min_order) {
		this.min_order = min_order;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public String getI_flag() {
		return i_flag;
	}
	public void setI_flag(String i_flag) {
		this.i_flag = i_flag;
	}
	
	public String getCart_count() {
		return cart_count;
	}
	public void setCart_count(String cart_count) {
		this.cart_count = cart_count;
	}
	public String getReal_i_flag() {
		return real_i_flag;
	}
	public void setReal_i_flag(String real_i_flag) {
		this.real_i_flag = real_i_flag;
	}

	public List<String> getFlag_icons() {
		return flag_icons;
	}

	public void setFlag_icons(List<String> flag_icons) {
		this.flag_icons = flag_icons;
	}

	public String[] getImgArr() {
		return imgArr;
	}
	public void setImgArr(String[] imgArr) {
		this.imgArr = imgArr;
	}
}
