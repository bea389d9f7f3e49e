/*
 * Holds one order within an order list: totals, shop freight, order number, pay and order status,
 * transport info, product list, id, creation time, a delivered-pay flag and status words. All
 * fields start null and are filled through setters. Its fields overlap those of
 * OrderListEntity.DataBean, but the order number here is named orderNumber rather than
 * order_number. It also has no name, dueMoney, is_platform or platform_numbers, so values moved
 * between the two classes must be mapped field by field.
 */
package com.elvatro.shop.model;

import com.elvatro.shop.model.response.DBpic;

import java.util.List;

/**
 * 普通全部的订单下列表
 */
public class PlatformGoodsEntity {

	/**
	 * 总金额
	 */
	private String totalMoney;
	/**
	 * 商铺运费
	 */
	private String shopAmount;
	/**
	 * 订单编号
	 */
	private String orderNumber;
	/**
	 * 订单状态
	 */
	private String orderStatus;


	/**
	 * 支付状态
	 */
	private String payStatus;
	/**
	 * 快递信息
	 */
	private String show_transport;
	/**
	 * 订单商品信息
	 */
	private List<DBpic> product_info;
	private String order_id;
	private String createTime;
	private String is_delivered_pay;
	private String orderStatus_words;

	public String getOrderStatus_words() {
		return orderStatus_words;
	}

	public void setOrderStatus_words(String orderStatus_words) {
		this.orderStatus_words = orderStatus_words;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	/**
	 * This getter uses camelCase while neighbours such as getOrder_id use underscores, so a
	 * name-based mapper must match each spelling exactly.
	 */
	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getTotalMoney() {
		return totalMoney;
	}

	public void setTotalMoney(String totalMoney) {
		this.totalMoney = totalMoney;
	}

	public String getShopAmount() {
		return shopAmount;
	}

	public void setShopAmount(String shopAmount) {
		this.shopAmount = shopAmount;
	}

	public String getShow_transport() {
		return show_transport;
	}

	public void setShow_transport(String show_transport) {
		this.show_transport = show_transport;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it alter this entity.
	 */
	public List<DBpic> getProduct_info() {
		return product_info;
	}

	public void setProduct_info(List<DBpic> product_info) {
		this.product_info = product_info;
	}

	public String getIs_delivered_pay() {
		return is_delivered_pay;
	}

	public void setIs_delivered_pay(String is_delivered_pay) {
		this.is_delivered_pay = is_delivered_pay;
	}
}
