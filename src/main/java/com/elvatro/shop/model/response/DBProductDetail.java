/*
 * Gathers what a product detail view needs into one bean: identity and code, name, prices, unit
 * and minimum order, supplier and company names, xiaoliang, stock values, collect state, sold-out
 * marker, flags, cart count, pictures, description and video blocks, plain descriptions, spec
 * options and add-on entries. Unlike the list-level product bean, it does not implement
 * Serializable, so Java serialization of it as is would throw NotSerializableException. Values are
 * stored exactly as set with no checks, and list getters return the stored list itself.
 */
package com.elvatro.shop.model.response;

import com.elvatro.shop.model.Description;
import com.elvatro.shop.model.PAdditional;
import com.elvatro.shop.model.Puredesc;
import com.elvatro.shop.model.Specs;

import java.util.List;

/**
 * 产品详情
 */
public class DBProductDetail {
	
	/*
	 * 
spec /规格
packing_spec / 商品装箱说明
onlineprice / 价格
onlineprice_c / 促销价格
marketprice / 市价
unit_name / 单元
min_order / 起订数量
cart_count / 购物车商品数量

flag_icons 这直接显示
	 */

	private List<String> flag_icons;
	/**
	 * Add-on entries are held by reference, so edits to the returned list reach this object.
	 */
	private List<PAdditional> product_additional;
	private String add_text;
	private String return_str;
	
	/**
	 * Uses the same Description type as the description list below but is a separate list; filling
	 * one leaves the other untouched.
	 */
	private List<Description> description_video; 
	private String bianma; //商品码
	
	private String packing_spec; //规格
	private String id; 
	
	private String spec; //规格
	private String i_name;
	private String xiaoliang;
	/**
	 * Market, promotional and online prices are all Strings, so comparing or summing them first
	 * needs parsing by the caller.
	 */
	private String marketprice;
	private String onlineprice_c;
	private String onlineprice;
	private String unit_name;
	private String min_order;
	private String displaySupplier; //供应商
	/**
	 * The field is spelled CompanyName, but its accessors are getCompanyName and setCompanyName,
	 * so bean-style tools see a property named companyName. The setter assigns without this
	 * because the parameter name differs in case.
	 */
	private String CompanyName;
	/**
	 * An int, unlike the String flags around it, so an unset detail reports 0 rather than null.
	 */
	private int is_collect; //是否关注
	
	private String is_sold_out; //是否售罄
	
	private String stock_type; //库存规格
	/**
	 * kucun is a String stored independently of stock_type and is_sold_out; setting one never
	 * changes the others.
	 */
	private String kucun;
	
	private String i_flag;
	private String cart_count;
	/**
	 * real_i_flag and i_flag are separate values, and nothing here derives one from the other.
	 */
	private String real_i_flag;
	
	/**
	 * The picture list is returned by reference and stays null until setPic is called, so callers
	 * iterating it must allow for null.
	 */
	private List<String> pic;
	private List<Description> description;
	
	private List<Puredesc> puredesc;
	/**
	 * Spec options as Specs entries; like the other lists, this one is stored and returned without
	 * a copy.
	 */
	private List<Specs> specs;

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

	public List<Description> getDescription_video() {
		return description_video;
	}

	public void setDescription_video(List<Description> description_video) {
		this.description_video = description_video;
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

	public String getI_name() {
		return i_name;
	}

	public void setI_name(String i_name) {
		this.i_name = i_name;
	}

	public String getBianma() {
		return bianma;
	}

	public void setBianma(String bianma) {
		this.bianma = bianma;
	}

	public String getCompanyName() {
		return CompanyName;
	}

	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}

	public String getDisplaySupplier() {
		return displaySupplier;
	}

	public void setDisplaySupplier(String displaySupplier) {
		this.displaySupplier = displaySupplier;
	}

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public String getXiaoliang() {
		return xiaoliang;
	}

	public void setXiaoliang(String xiaoliang) {
		this.xiaoliang = xiaoliang;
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

	public String getOnlineprice() {
		return onlineprice;
	}

	public void setOnlineprice(String onlineprice) {
		this.onlineprice = onlineprice;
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

	public List<String> getPic() {
		return pic;
	}

	public void setPic(List<String> pic) {
		this.pic = pic;
	}

	public List<Description> getDescription() {
		return description;
	}

	public void setDescription(List<Description> description) {
		this.description = description;
	}

	public List<Puredesc> getPuredesc() {
		return puredesc;
	}

	public void setPuredesc(List<Puredesc> puredesc) {
		this.puredesc = puredesc;
	}

	public List<Specs> getSpecs() {
		return specs;
	}

	public void setSpecs(List<Specs> specs) {
		this.specs = specs;
	}

	public int getIs_collect() {
		return is_collect;
	}

	public void setIs_collect(int is_collect) {
		this.is_collect = is_collect;
	}

	public String getStock_type() {
		return stock_type;
	}

	public void setStock_type(String stock_type) {
		this.stock_type = stock_type;
	}

	public String getKucun() {
		return kucun;
	}

	public void setKucun(String kucun) {
		this.kucun = kucun;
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

	public List<String> getFlag_icons() {
		return flag_icons;
	}

	public void setFlag_icons(List<String> flag_icons) {
		this.flag_icons = flag_icons;
	}

	public String getReal_i_flag() {
		return real_i_flag;
	}

	public void setReal_i_flag(String real_i_flag) {
		this.real_i_flag = real_i_flag;
	}

	public String getIs_sold_out() {
		return is_sold_out;
	}

	public void setIs_sold_out(String is_sold_out) {
		this.is_sold_out = is_sold_out;
	}


}
