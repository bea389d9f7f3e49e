/*
 * Holds one row of an order list in one of two shapes: a platform order built by the
 * seven-argument constructor, or a self-operated order built by the seventeen-argument
 * constructor. Fields outside the chosen shape stay null, and showLin stays false. Both shapes
 * share item_type, os_main_order_number, createTime and orderStatus. The nested DataBean repeats
 * the self-operated fields plus is_platform, and every DataBean field except is_platform matches a
 * parameter of the longer constructor by name and type, so a bean's values can be passed straight
 * into a row. The data list is reached only through setData and getData, and amounts, statuses and
 * flags are all kept as strings.
 */
package com.elvatro.shop.model;

import com.elvatro.shop.model.response.DBpic;

import java.util.List;

/**
 * 普通全部订单数据
 */

public class OrderListEntity {

	/**
	 * 平台数据
	 */
	private int item_type;
	/**
	 * Only the first constructor sets this; a row built with the second keeps it null until
	 * setOs_main_order_name is called.
	 */
	private String os_main_order_name;
	/**
	 * Both constructors set this, so it is present in either shape of row.
	 */
	private String os_main_order_number;
	/**
	 * A payment flag kept as text; only the first constructor fills it, together with pay_lock
	 * below.
	 */
	private String is_pay;
	private String pay_lock;
	/**
	 * 自营数据
	 */
	private String name;
	/**
	 * This field and the self-operated fields below it are filled only by the second constructor,
	 * except orderStatus and createTime, which the first constructor also sets.
	 */
	private String order_number;
	private String orderStatus;
	private String payStatus;
	/**
	 * shopAmount and totalMoney are text, so any sum or comparison needs them parsed first.
	 */
	private String shopAmount;
	private String totalMoney;
	private String createTime;

	/**
	 * Neither constructor sets this list; it stays null until setData supplies it.
	 */
	private List<DataBean> data;

	/**
	 * The caller's list is stored as is, not copied, so changes the caller makes to it later show
	 * through getProduct_info.
	 */
	private List<DBpic> product_info;
	/**
	 * Only the second constructor sets this; rows built with the first keep the default false.
	 */
	private boolean showLin;
	private String order_id;
	private String dueMoney;
	private String show_transport;
	private String is_delivered_pay;
	/**
	 * Kept by reference like product_info, so the caller's list and this field are the same
	 * object.
	 */
	private List<String> platform_numbers;
	private String orderStatus_words;

	/**
	 * Builds a platform row. Every self-operated field stays null, showLin stays false and data is
	 * not set, so code reading such a row should use the platform getters plus getCreateTime and
	 * getOrderStatus.
	 */
	public OrderListEntity(int item_type, String os_main_order_name, String os_main_order_number, String is_pay, String pay_lock, String createTime, String orderStatus) {
		this.item_type = item_type;
		this.os_main_order_name = os_main_order_name;
		this.os_main_order_number = os_main_order_number;
		this.is_pay = is_pay;
		this.pay_lock = pay_lock;
		this.createTime = createTime;
		this.orderStatus = orderStatus;
	}

	/**
	 * Builds a self-operated row in which os_main_order_name, is_pay and pay_lock stay null.
	 * Parameters are assigned one to one with no checks, so null or empty values pass through
	 * unchanged. Callers must match the order of the many String parameters exactly, because
	 * swapping two of them still compiles.
	 */
	public OrderListEntity(int item_type, String os_main_order_number, String name, String order_number, String orderStatus, String payStatus, String shopAmount, String totalMoney, String createTime, List<DBpic> product_info, String order_id, String dueMoney, String show_transport, String is_delivered_pay, boolean showLin, List<String> platform_numbers, String orderStatus_words) {
		this.item_type = item_type;
		this.os_main_order_number = os_main_order_number;
		this.name = name;
		this.order_number = order_number;
		this.orderStatus = orderStatus;
		this.payStatus = payStatus;
		this.shopAmount = shopAmount;
		this.totalMoney = totalMoney;
		this.createTime = createTime;
		this.product_info = product_info;
		this.order_id = order_id;
		this.dueMoney = dueMoney;
		this.show_transport = show_transport;
		this.is_delivered_pay = is_delivered_pay;
		this.showLin = showLin;
		this.platform_numbers = platform_numbers;
		this.orderStatus_words = orderStatus_words;
	}

	public String getOrderStatus_words() {
		return orderStatus_words;
	}

	public void setOrderStatus_words(String orderStatus_words) {
		this.orderStatus_words = orderStatus_words;
	}

	public List<String> getPlatform_numbers() {
		return platform_numbers;
	}

	public void setPlatform_numbers(List<String> platform_numbers) {
		this.platform_numbers = platform_numbers;
	}

	public int getItem_type() {
		return item_type;
	}

	public void setItem_type(int item_type) {
		this.item_type = item_type;
	}

	public String getOs_main_order_name() {
		return os_main_order_name;
	}

	public void setOs_main_order_name(String os_main_order_name) {
		this.os_main_order_name = os_main_order_name;
	}

	public String getOs_main_order_number() {
		return os_main_order_number;
	}

	public void setOs_main_order_number(String os_main_order_number) {
		this.os_main_order_number = os_main_order_number;
	}

	public String getIs_pay() {
		return is_pay;
	}

	public void setIs_pay(String is_pay) {
		this.is_pay = is_pay;
	}

	public String getPay_lock() {
		return pay_lock;
	}

	public void setPay_lock(String pay_lock) {
		this.pay_lock = pay_lock;
	}

	/**
	 * Returns null for any entity whose setData has not been called, because no constructor fills
	 * this list.
	 */
	public List<DataBean> getData() {
		return data;
	}

	public void setData(List<DataBean> data) {
		this.data = data;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOrder_number() {
		return order_number;
	}

	public void setOrder_number(String order_number) {
		this.order_number = order_number;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public String getShopAmount() {
		return shopAmount;
	}

	public void setShopAmount(String shopAmount) {
		this.shopAmount = shopAmount;
	}

	public String getTotalMoney() {
		return totalMoney;
	}

	public void setTotalMoney(String totalMoney) {
		this.totalMoney = totalMoney;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public List<DBpic> getProduct_info() {
		return product_info;
	}

	public void setProduct_info(List<DBpic> product_info) {
		this.product_info = product_info;
	}

	/**
	 * This boolean getter uses the is prefix, unlike the get prefix used everywhere else in the
	 * class.
	 */
	public boolean isShowLin() {
		return showLin;
	}

	public void setShowLin(boolean showLin) {
		this.showLin = showLin;
	}

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public String getDueMoney() {
		return dueMoney;
	}

	public void setDueMoney(String dueMoney) {
		this.dueMoney = dueMoney;
	}

	public String getShow_transport() {
		return show_transport;
	}

	public void setShow_transport(String show_transport) {
		this.show_transport = show_transport;
	}

	public String getIs_delivered_pay() {
		return is_delivered_pay;
	}

	public void setIs_delivered_pay(String is_delivered_pay) {
		this.is_delivered_pay = is_delivered_pay;
	}

	public static class DataBean{
		/**
		 * 自营商品
		 */
		private String name;
		/**
		 * From name down, DataBean repeats the self-operated fields of the outer class, adds
		 * is_platform, and has no item_type, os_main_order_number or showLin. It has only the
		 * implicit no-argument constructor, so every field starts null and is filled through its
		 * setters.
		 */
		private String order_number;
		private String orderStatus;
		private String payStatus;
		private String shopAmount;
		private String createTime;
		private String totalMoney;
		private List<DBpic> product_info;
		/**
		 * This text flag exists only in DataBean, so it is dropped when a bean's values are passed
		 * into a row through the longer constructor.
		 */
		private String is_platform;
		private String order_id;
		private String dueMoney;
		private String show_transport;
		private String is_delivered_pay;

		/**
		 * Stored and returned by reference, like the lists of the outer class.
		 */
		private List<String> platform_numbers;
		private String orderStatus_words;


		public String getOrderStatus_words() {
			return orderStatus_words;
		}

		public void setOrderStatus_words(String orderStatus_words) {
			this.orderStatus_words = orderStatus_words;
		}

		public List<String> getPlatform_numbers() {
			return platform_numbers;
		}

		public void setPlatform_numbers(List<String> platform_numbers) {
			this.platform_numbers = platform_numbers;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getOrder_number() {
			return order_number;
		}

		public void setOrder_number(String order_number) {
			this.order_number = order_number;
		}

		public String getOrderStatus() {
			return orderStatus;
		}

		public void setOrderStatus(String orderStatus) {
			this.orderStatus = orderStatus;
		}

		public String getPayStatus() {
			return payStatus;
		}

		public void setPayStatus(String payStatus) {
			this.payStatus = payStatus;
		}

		public String getShopAmount() {
			return shopAmount;
		}

		public void setShopAmount(String shopAmount) {
			this.shopAmount = shopAmount;
		}

		public String getTotalMoney() {
			return totalMoney;
		}

		public void setTotalMoney(String totalMoney) {
			this.totalMoney = totalMoney;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public List<DBpic> getProduct_info() {
			return product_info;
		}

		public void setProduct_info(List<DBpic> product_info) {
			this.product_info = product_info;
		}

		public String getIs_platform() {
			return is_platform;
		}

		public void setIs_platform(String is_platform) {
			this.is_platform = is_platform;
		}

		public String getOrder_id() {
			return order_id;
		}

		public void setOrder_id(String order_id) {
			this.order_id = order_id;
		}

		public String getDueMoney() {
			return dueMoney;
		}

		public void setDueMoney(String dueMoney) {
			this.dueMoney = dueMoney;
		}

		public String getShow_transport() {
			return show_transport;
		}

		public void setShow_transport(String show_transport) {
			this.show_transport = show_transport;
		}

		public String getIs_delivered_pay() {
			return is_delivered_pay;
		}

		public void setIs_delivered_pay(String is_delivered_pay) {
			this.is_delivered_pay = is_delivered_pay;
		}
	}


}
