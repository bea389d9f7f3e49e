/*
 * Carries the full detail of one order as Serializable text properties covering creator, delivery,
 * address, invoice, payment, virtual money and display flags, plus nested lists. The nested static
 * classes give those lists their shape. dealer_order holds DealerOrderBean entries, shop_data
 * holds ShopDataBeanX groups that each carry their own Product list, info_money holds
 * InfoMoneyBean pairs, and info_paid holds OrderKV entries. Accessors only read or write their
 * field; nothing is computed, validated or defaulted, so an unset field is null.
 * Order(OrderDetail) reads eight of these fields to build a summary Order, and OrderDetailProduct
 * keeps one instance beside a product list.
 */
package com.elvatro.shop.model;

import java.io.Serializable;
import java.util.List;

/**
 * Fields are private Strings or Lists, each with a get/set pair, and their names mix camelCase and
 * snake_case. Any binding by property name has to match each spelling exactly as written, for
 * example payTypeID beside pay_type.
 */
public class OrderDetail implements Serializable {

    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 创建人类型(0用户创建[默认]，1代客创建)
     */
    private String creator_type;

    /**
     * * os_order_delivery_type : 1
     */
    private String os_order_delivery_type;
    /**
     * 取消原因
     */
    private String cancel_reason;
    /**
     * orderStatus : 4
     * order_id : 0010000972
     * totalMoney : 2644.00
     * invoicePrefix :
     * invoiceAddress :
     * discount : 0.0000
     * dueMoney : 0.00
     * invoiceConsignee :
     * invoiceConsignee_mobile :
     * virtual_money_add : 0
     * payTypeID : 1
     * use_virtual_money : 0
     * paidMoney : 1.00
     * payTypeName : 余额支付
     * payStatus : 3
     * deliveFee : 0.00
     * can_get_points : 2644显示可获取的融豆数量
     */

    private String user_id;
    /**
     * The status code and orderStatus_words below are set independently, and nothing here keeps
     * the code and its wording in step.
     */
    private String orderStatus;
    /**
     * Ids are kept as text: the sample "0010000972" keeps its two leading zeros, which parsing it
     * to a number would turn into 10000972.
     */
    private String order_id;
    private String orderStatus_words;
    /**
     * 配货时间
     */
    private String distribution_date;
    /**
     * real_paid_money实际支付的金额
     */
    private String orderTotalMoney;
    /**
     * Order(OrderDetail) copies this value into totalMoney of the new Order.
     */
    private String totalMoney;
    /**
     * Address data comes as two parallel sets, location* and invoice*, each with prefix, address,
     * consignee and mobile; nothing copies one set into the other.
     */
    private String locationPrefix;
    private String invoicePrefix;
    private String locationAddress;
    private String invoiceAddress;
    //折扣
    private String discount;
    /**
     * Amounts arrive as decimal text with different scales, e.g. discount "0.0000" beside dueMoney
     * "0.00". String.equals treats those two as different, while BigDecimal.compareTo treats them
     * as equal, so compare amounts numerically.
     */
    private String dueMoney;
    private String locationConsignee;
    private String invoiceConsignee;
    private String invoiceConsignee_mobile;
    private String locationConsignee_mobile;
    private String virtual_money_add;
    /**
     * payTypeID, payTypeName and pay_type are three separate fields with no code linking them, so
     * updating one leaves the others unchanged.
     */
    private String payTypeID;
    //虚拟币抵扣金额(总)
    private String use_virtual_money;
    /**
     * Total, paid and due amounts are separate strings with no code tying them together. In the
     * sample, totalMoney 2644.00 with paidMoney 1.00 and dueMoney 0.00 do not sum, so do not
     * derive one amount from the others.
     */
    private String paidMoney;
    //支付方式
    private String payTypeName;
    /**
     * Stored as given; no date format is parsed or checked here.
     */
    private String payTime;
    //支付状态(3:支付成功)
    private String payStatus;
    //运费
    private String deliveFee;
    /**
     * Kept as text, so it must be parsed before any arithmetic; an empty or null value would make
     * that parse fail.
     */
    private String can_get_points;
    //use_money 代客代付可以退款的金额
    private String use_money;
    //use_money_accessory  代客代付可以退款的积分
    private String use_money_accessory;
    // "use_dealer_money": "0.00"  表示使用经销商虚拟币金额
    private String use_dealer_money;
    //use_gold_ticket  表示使用城市经理金额
    private String use_gold_ticket;
    //是否显示运费
    private String show_transport;
    //订单总量(由于一个订单下面有大宗商品和普通商品  也有区分普通商品不同经销商，所以要在这里显示下订单总数量)
    private String orderNumber;
    //是否显示当前的订单状态信息
    private String show_order_money;
    //是否显示实付金额
    private String show_paid_money;
    //是否显示应付金额
    private String show_due_money;
    /**
     * Order has a pay_lock of its own, but Order(OrderDetail) does not copy this one, so it must
     * be set on the Order separately.
     */
    private String pay_lock;
    //表示货到付款
    private String is_delivered_pay;
    //时间数字
    private String is_again_date;
    //1再次申请
    private String is_again;
    //用户名称
    private String user_name;
    /**
     * A list field beside the single is_again_date string; the two are set independently, and this
     * one is null until setIs_again_date_list is called.
     */
    private List<String> is_again_date_list;
    //线下交易取消订单时间
    private String cancle_pay_tip;
    //订单类型
    private String orderType;
    /**
     * invoice_name : 无需发票
     * invoice_content :
     * notice :
     * delivery_type : 0
     * os_user_invoice_id : 2851
     */
    private String invoice_name;
    private String invoice_content;
    private String notice;
    /**
     * Separate from os_order_delivery_type, deliverType and each ShopDataBeanX's delivery_type.
     * None of the four is derived from another, so check which one a caller reads.
     */
    private String delivery_type;
    private String invoice_type;
    //代客代付类型  0：需要支付（某某某代客代付，} 1：不需要支付（某某某代客创建）
    private String deny_pay;
    /**
     * Order has fields with the same names, but the constructor does not copy either comment or
     * returns status.
     */
    private String order_commentStatus;
    private String order_returnsStatus;

    /**
     * 期货 已支付  未支付
     */
    private List<OrderKV> info_paid;

    /**
     * 获取自提点地址
     */
    private String pick_address;
    private String pay_type;
    //运费抵扣(优惠的运费)
    private String discount_deliver;
    /**
     * The list keeps the order in which it was set; nothing here sorts, merges or checks its keys
     * for duplicates.
     */
    private List<InfoMoneyBean> info_money;
    /**
     * shopAmount :
     * dealerAmount :
     * show_order_money : 1
     * show_due_money : 1
     * show_paid_money : 1
     * can_get_points : 420显示可获取的融豆数量
     */


    private String shopAmount;
    /**
     * These top-level amounts are separate from the shopAmount held in each ShopDataBeanX; nothing
     * sums the groups into this field.
     */
    private String dealerAmount;

    /**
     * Either list may be null or empty, so check before iterating.
     */
    private List<DealerOrderBean> dealer_order;
    /**
     * Products sit two levels down: each ShopDataBeanX here has its own shop_data list, so listing
     * every product means walking both levels.
     */
    private List<ShopDataBeanX> shop_data;


    public String getOrderStatus_words() {
        return orderStatus_words;
    }

    public void setOrderStatus_words(String orderStatus_words) {
        this.orderStatus_words = orderStatus_words;
    }

    public String getPay_lock() {
        return pay_lock;
    }

    public void setPay_lock(String pay_lock) {
        this.pay_lock = pay_lock;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOs_order_delivery_type() {
        return os_order_delivery_type;
    }

    public void setOs_order_delivery_type(String os_order_delivery_type) {
        this.os_order_delivery_type = os_order_delivery_type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public String getDeliveFee() {
        return deliveFee;
    }

    public void setDeliveFee(String deliveFee) {
        this.deliveFee = deliveFee;
    }

    public String getDeliverType() {
        return deliverType;
    }

    public void setDeliverType(String deliverType) {
        this.deliverType = deliverType;
    }

    /**
     * Declared after its accessors; field position in a Java class does not change how it is read
     * or written.
     */
    private String deliverType;

    public String getDueMoney() {
        return dueMoney;
    }

    public void setDueMoney(String dueMoney) {
        this.dueMoney = dueMoney;
    }

    public String getLocationPrefix() {
        return locationPrefix;
    }

    public void setLocationPrefix(String locationPrefix) {
        this.locationPrefix = locationPrefix;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getLocationConsignee() {
        return locationConsignee;
    }

    public void setLocationConsignee(String locationConsignee) {
        this.locationConsignee = locationConsignee;
    }

    public String getLocationConsignee_mobile() {
        return locationConsignee_mobile;
    }

    public void setLocationConsignee_mobile(String locationConsignee_mobile) {
        this.locationConsignee_mobile = locationConsignee_mobile;
    }

    public String getInvoicePrefix() {
        return invoicePrefix;
    }

    public void setInvoicePrefix(String invoicePrefix) {
        this.invoicePrefix = invoicePrefix;
    }

    public String getInvoiceAddress() {
        return invoiceAddress;
    }

    public void setInvoiceAddress(String invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }

    public String getInvoiceConsignee() {
        return invoiceConsignee;
    }

    public void setInvoiceConsignee(String invoiceConsignee) {
        this.invoiceConsignee = invoiceConsignee;
    }

    public String getInvoiceConsignee_mobile() {
        return invoiceConsignee_mobile;
    }

    public void setInvoiceConsignee_mobile(String invoiceConsignee_mobile) {
        this.invoiceConsignee_mobile = invoiceConsignee_mobile;
    }

    public String getInvoice_name() {
        return invoice_name;
    }

    public void setInvoice_name(String invoice_name) {
        this.invoice_name = invoice_name;
    }

    public String getInvoice_content() {
        return invoice_content;
    }

    public void setInvoice_content(String invoice_content) {
        this.invoice_content = invoice_content;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public String getOrder_commentStatus() {
        return order_commentStatus;
    }

    public void setOrder_commentStatus(String order_commentStatus) {
        this.order_commentStatus = order_commentStatus;
    }

    public String getOrder_returnsStatus() {
        return order_returnsStatus;
    }

    public void setOrder_returnsStatus(String order_returnsStatus) {
        this.order_returnsStatus = order_returnsStatus;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getDeny_pay() {
        return deny_pay;
    }

    public void setDeny_pay(String deny_pay) {
        this.deny_pay = deny_pay;
    }

    public String getPayTypeID() {
        return payTypeID;
    }

    public void setPayTypeID(String payTypeID) {
        this.payTypeID = payTypeID;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscount_deliver() {
        return discount_deliver;
    }

    public void setDiscount_deliver(String discount_deliver) {
        this.discount_deliver = discount_deliver;
    }

    public String getPaidMoney() {
        return paidMoney;
    }

    public void setPaidMoney(String paidMoney) {
        this.paidMoney = paidMoney;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getUse_money() {
        return use_money;
    }

    public void setUse_money(String use_money) {
        this.use_money = use_money;
    }

    public String getUse_money_accessory() {
        return use_money_accessory;
    }

    public void setUse_money_accessory(String use_money_accessory) {
        this.use_money_accessory = use_money_accessory;
    }

    public String getUse_dealer_money() {
        return use_dealer_money;
    }

    public void setUse_dealer_money(String use_dealer_money) {
        this.use_dealer_money = use_dealer_money;
    }

    public String getUse_gold_ticket() {
        return use_gold_ticket;
    }

    public void setUse_gold_ticket(String use_gold_ticket) {
        this.use_gold_ticket = use_gold_ticket;
    }

    public String getIs_delivered_pay() {
        return is_delivered_pay;
    }

    public void setIs_delivered_pay(String is_delivered_pay) {
        this.is_delivered_pay = is_delivered_pay;
    }

    public String getCreator_type() {
        return creator_type;
    }

    public void setCreator_type(String creator_type) {
        this.creator_type = creator_type;
    }

    public String getVirtual_money_add() {
        return virtual_money_add;
    }

    public void setVirtual_money_add(String virtual_money_add) {
        this.virtual_money_add = virtual_money_add;
    }

    public String getUse_virtual_money() {
        return use_virtual_money;
    }

    public void setUse_virtual_money(String use_virtual_money) {
        this.use_virtual_money = use_virtual_money;
    }

    public String getDistribution_date() {
        return distribution_date;
    }

    public void setDistribution_date(String distribution_date) {
        this.distribution_date = distribution_date;
    }

    public String getOrderTotalMoney() {
        return orderTotalMoney;
    }

    public void setOrderTotalMoney(String orderTotalMoney) {
        this.orderTotalMoney = orderTotalMoney;
    }

    public String getShopAmount() {
        return shopAmount;
    }

    public void setShopAmount(String shopAmount) {
        this.shopAmount = shopAmount;
    }

    public String getDealerAmount() {
        return dealerAmount;
    }

    public void setDealerAmount(String dealerAmount) {
        this.dealerAmount = dealerAmount;
    }


    /**
     * Returns the stored list itself, not a copy, so changes through it alter this object.
     */
    public List<DealerOrderBean> getDealer_order() {
        return dealer_order;
    }

    public void setDealer_order(List<DealerOrderBean> dealer_order) {
        this.dealer_order = dealer_order;
    }

    public String getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(String delivery_type) {
        this.delivery_type = delivery_type;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public List<ShopDataBeanX> getShop_data() {
        return shop_data;
    }

    public void setShop_data(List<ShopDataBeanX> shop_data) {
        this.shop_data = shop_data;
    }

    public String getPick_address() {
        return pick_address;
    }

    public void setPick_address(String pick_address) {
        this.pick_address = pick_address;
    }


    public String getShow_order_money() {
        return show_order_money;
    }

    public void setShow_order_money(String show_order_money) {
        this.show_order_money = show_order_money;
    }

    public String getShow_due_money() {
        return show_due_money;
    }

    public void setShow_due_money(String show_due_money) {
        this.show_due_money = show_due_money;
    }

    public String getShow_paid_money() {
        return show_paid_money;
    }

    public void setShow_paid_money(String show_paid_money) {
        this.show_paid_money = show_paid_money;
    }

    public String getCan_get_points() {
        return can_get_points;
    }

    public void setCan_get_points(String can_get_points) {
        this.can_get_points = can_get_points;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public String getIs_again_date() {
        return is_again_date;
    }

    public void setIs_again_date(String is_again_date) {
        this.is_again_date = is_again_date;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getIs_again() {
        return is_again;
    }

    public void setIs_again(String is_again) {
        this.is_again = is_again;
    }

    public String getCancle_pay_tip() {
        return cancle_pay_tip;
    }

    public void setCancle_pay_tip(String cancle_pay_tip) {
        this.cancle_pay_tip = cancle_pay_tip;
    }

    public String getShow_transport() {
        return show_transport;
    }

    public void setShow_transport(String show_transport) {
        this.show_transport = show_transport;
    }

    /**
     * One entry of dealer_order; the sample shows an id with an empty operation_list.
     */
    public static class DealerOrderBean implements Serializable {
        /**
         * dealer_order_id : 10000172
         * operation_list : []
         */

        private String dealer_order_id;
        /**
         * With the wildcard type, elements come back as Object and only null can be added through
         * this reference, so readers must check and cast each element.
         */
        private List<?> operation_list;

        public String getDealer_order_id() {
            return dealer_order_id;
        }

        public void setDealer_order_id(String dealer_order_id) {
            this.dealer_order_id = dealer_order_id;
        }

        public List<?> getOperation_list() {
            return operation_list;
        }

        public void setOperation_list(List<?> operation_list) {
            this.operation_list = operation_list;
        }
    }

    /**
     * One group inside the outer shop_data, with its own amount, type text, delivery_type and
     * Product list. Product must also be serializable for the enclosing OrderDetail to serialize
     * with this list filled.
     */
    public static class ShopDataBeanX implements Serializable {
        /**
         * shopAmount :
         * type : integration
         * delivery_type : 1
         */

        private String shopAmount;
        private String type;

        public String getShopAmount() {
            return shopAmount;
        }

        public void setShopAmount(String shopAmount) {
            this.shopAmount = shopAmount;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<Product> getShop_data() {
            return shop_data;
        }

        public void setShop_data(List<Product> shop_data) {
            this.shop_data = shop_data;
        }

        public String getDelivery_type() {
            return delivery_type;
        }

        public void setDelivery_type(String delivery_type) {
            this.delivery_type = delivery_type;
        }

        /**
         * Same name as the outer field but one level down: this holds Product items, while the
         * outer one holds ShopDataBeanX groups.
         */
        private List<Product> shop_data;
        private String delivery_type;


    }

    /**
     * A key/value pair of text, such as the sample amount "2286.00". The value is not parsed here,
     * so numeric handling is left to the reader.
     */
    public static class InfoMoneyBean implements Serializable {
        /**
         * key : 商品总金额
         * value : 2286.00
         */

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public List<InfoMoneyBean> getInfo_money() {
        return info_money;
    }

    public void setInfo_money(List<InfoMoneyBean> info_money) {
        this.info_money = info_money;
    }

    public List<OrderKV> getInfo_paid() {
        return info_paid;
    }

    public void setInfo_paid(List<OrderKV> info_paid) {
        this.info_paid = info_paid;
    }

    /**
     * Returns the stored list directly; it is null until set.
     */
    public List<String> getIs_again_date_list() {
        return is_again_date_list;
    }

    public void setIs_again_date_list(List<String> is_again_date_list) {
        this.is_again_date_list = is_again_date_list;
    }
}
