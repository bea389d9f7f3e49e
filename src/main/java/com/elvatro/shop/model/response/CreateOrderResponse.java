/*
 * Carries the priced order before it is placed: grouped products, delivery address, postage, gold
 * ticket and coupon choices, spendable balances, totals, payment-method switches and points. It
 * only stores values and computes or cross-checks nothing, so the relations described in the field
 * notes are kept by whoever fills the object. Six amounts are doubles and the rest are Strings, so
 * an unset amount reads as 0.0 while an unset String reads as null. Fields and accessors are
 * interleaved in no fixed order, which Java allows because a field's position does not affect
 * method access.
 */
package com.elvatro.shop.model.response;

import com.elvatro.shop.model.Coupon;
import com.elvatro.shop.model.GoldTicket;
import com.elvatro.shop.model.Goods;
import com.elvatro.shop.model.Postage;
import com.elvatro.shop.model.Product;
import com.elvatro.shop.model.UserAddress;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every referenced object too. Each Product in the shop lists,
 * gold_ticket, coupon_selected, postage, receiving, each Goods and Coupon, and discount must be
 * Serializable at write time, or writeObject throws NotSerializableException.
 */
public class CreateOrderResponse implements Serializable {
    /**
     * shop and shop_0 to shop_2 are four separate fields, none built from the others, and any of
     * them may be null if never set.
     */
    private List<Product> shop;
    private List<Product> shop_0;
    private List<Product> shop_1;
    private List<Product> shop_2;
    private GoldTicket gold_ticket;
    private CouponSelected coupon_selected;//优惠券

    private Postage postage;
    private UserAddress receiving;//后台兼容字段 上一个地址不存或者删除后 使用默认地址

    /**
     * These three balances are separate doubles and the relations in their notes are not enforced.
     * A caller that relies on user_money_useable being at most user_money must check it.
     */
    private double user_money;//用户可用余额包含邦购币和代金券（总余额）,
    private double user_money_useable;//可用邦购币余额（已经使用了可以使用的总余额变量减去已经花费了的代金券变量,
    private double user_money_accessory_useable;//可用配件余额（总余额变量减去已经花费了的邦购币变量）,
    /**
     * Amounts are binary doubles, so arithmetic on them can drift: 0.1 + 0.2 gives
     * 0.30000000000000004. Round the result or use BigDecimal before display or comparison.
     */
    private double total_price;//订单总金额（商品贴金券面额折扣（已经通过参数计算出金券面额折扣了，客户端直接减去面额折扣值再减去代金券金额以及积分折扣）再加上运费金额
    /**
     * shortage is a String while the amounts around it are doubles. Parse it first, as
     * Double.parseDouble("12.5") gives 12.5, before comparing it with total_price, and handle null
     * when it was never set.
     */
    private String shortage;//    订单金额中必须由邦购卡或者邦购金券来支付的金额（订单金额减去可用的代金券余额，配件余额，配件代金券余额，行业小店代金券余额）,
    private String get_point;//可获取的积分
    private double good_price;//    优惠前金额（商品金额加上运费金额再减去运费折扣）
    private String couponId;//是否存在多张代金券的选择,
    /**
     * rdc_money is 0.0 when never set, which cannot be told apart from a real zero amount.
     */
    private double rdc_money;//代金券金额，根据此金额跳转代金券选择优惠券
    private List<Coupon> coupon_list;//代金券列表

    /**
     * The switch fields from here down are Strings holding codes, so test them with equals, as in
     * "1".equals(getIs_show_delivered_pay()); a null value matches no code.
     */
    private String is_show_delivered_pay;//是否显示货到付款 0不显示    1显示   不显示的时候需要 强制指定支付方式为 网上支付
    private String is_push_order;//是否是推送订单
    private String can_use_money_delivered_pay;//货到付款可用额度
    private String can_use_money_for_delivered_pay;//是否可用配件余额支付
    /**
     * delivery_date_is_open has three codes rather than yes or no, so checking only for "1" misses
     * the required case.
     */
    private String delivery_date_is_open;//配送日期    不展示0，展示1，必填2
    private String is_default_delivered_pay;//    默认是否选择货到付款支付，0否，1是
    private String is_show_pay_type_selection;//    是否显示支付方式    优先级gold_ticket>diff_pay,    1:显示支付方式   0：不显示  gold_ticket>diff_pay,
    private String notice;//顶部和分割线的小提示
    private String pay_notice;//提交订单按钮之上 余额支付提示
    private String can_use_rdc_money;//当前选择的优惠券最大可使用金额

    /**
     * These accessors use delivery_red_packet_tip, which is declared just below them; Java allows
     * this because methods can use fields declared anywhere in the class.
     */
    public String getDelivery_red_packet_tip() {
        return delivery_red_packet_tip;
    }

    public void setDelivery_red_packet_tip(String delivery_red_packet_tip) {
        this.delivery_red_packet_tip = delivery_red_packet_tip;
    }

    private String delivery_red_packet_tip;//""//派送订单达到指定金额时，赠送一张至x元线上课程或书籍优惠券，此红包可全场通用，发货后到账，可登录商城后下滑付款页面查看
    private List<Goods> goods;

    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    public String getPay_red_packet_tip() {
        return pay_red_packet_tip;
    }

    public void setPay_red_packet_tip(String pay_red_packet_tip) {
        this.pay_red_packet_tip = pay_red_packet_tip;
    }

    public List<Product> getShop_2() {
        return shop_2;
    }

    public void setShop_2(List<Product> shop_2) {
        this.shop_2 = shop_2;
    }

    /**
     * Like the field above, pay_red_packet_tip is declared after its accessors, and moving
     * declarations does not change behaviour.
     */
    private String pay_red_packet_tip;//付款展示避免划错价格定金支付红包提示  ""//此单不可使用定金支付兼容旧版本红包提示ּ错误价格商品均不可用定金支付

    public String getNotice() {
        return notice;
    }

    public String getPay_notice() {
        return pay_notice;
    }

    public void setPay_notice(String pay_notice) {
        this.pay_notice = pay_notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getIs_show_pay_type_selection() {
        return is_show_pay_type_selection;
    }

    public void setIs_show_pay_type_selection(String is_show_pay_type_selection) {
        this.is_show_pay_type_selection = is_show_pay_type_selection;
    }

    public String getIs_default_delivered_pay() {
        return is_default_delivered_pay;
    }

    public void setIs_default_delivered_pay(String is_default_delivered_pay) {
        this.is_default_delivered_pay = is_default_delivered_pay;
    }

    public String getDelivery_date_is_open() {
        return delivery_date_is_open;
    }

    public void setDelivery_date_is_open(String delivery_date_is_open) {
        this.delivery_date_is_open = delivery_date_is_open;
    }

    public String getCan_use_money_for_delivered_pay() {
        return can_use_money_for_delivered_pay;
    }

    public void setCan_use_money_for_delivered_pay(String can_use_money_for_delivered_pay) {
        this.can_use_money_for_delivered_pay = can_use_money_for_delivered_pay;
    }

    private String user_point;//显示何意的积分"用户可用积分"

    public String getUser_point() {
        return user_point;
    }

    public void setUser_point(String user_point) {
        this.user_point = user_point;
    }

    /**
     * dc_date is stored as text and read back unchanged, so comparing it with today's date is left
     * to the caller before ordering.
     */
    private String dc_date;//登录获取接口下的dc_date字段为调用下单前的日期，下单前需要做一次前验证，如果已跨天，需要重新调用登录页接口，再执行下单流程
    /**
     * is_again_date is kept by reference, and the getter returns that same list or null.
     */
    private List<String> is_again_date;

    public String getDc_date() {
        return dc_date;
    }

    public void setDc_date(String dc_date) {
        this.dc_date = dc_date;
    }

    public List<String> getIs_again_date() {
        return is_again_date;
    }

    public void setIs_again_date(List<String> is_again_date) {
        this.is_again_date = is_again_date;
    }

    private String can_get_virtual_money;

    public String getCan_get_virtual_money() {
        return can_get_virtual_money;
    }

    public void setCan_get_virtual_money(String can_get_virtual_money) {
        this.can_get_virtual_money = can_get_virtual_money;
    }

    private String virtual_money_icon;

    public String getVirtual_money_icon() {
        return virtual_money_icon;
    }

    public void setVirtual_money_icon(String virtual_money_icon) {
        this.virtual_money_icon = virtual_money_icon;
    }

    /**
     * can_use_virtual_money, virtual_money and useable_virtual_money are three independent
     * strings, and setting one never changes another. A caller that needs the deductible amount
     * not to exceed the owned amount must compare them itself.
     */
    private String can_use_virtual_money;//抵扣的积分数

    public String getCan_use_virtual_money() {
        return can_use_virtual_money;
    }

    public void setCan_use_virtual_money(String can_use_virtual_money) {
        this.can_use_virtual_money = can_use_virtual_money;
    }

    private String virtual_money;

    public String getVirtual_money() {
        return virtual_money;
    }

    public void setVirtual_money(String virtual_money) {
        this.virtual_money = virtual_money;
    }

    private String useable_virtual_money;//用户拥有的积分数

    public String getUseable_virtual_money() {
        return useable_virtual_money;
    }

    public void setUseable_virtual_money(String useable_virtual_money) {
        this.useable_virtual_money = useable_virtual_money;
    }

    public String getCan_use_money_delivered_pay() {
        return can_use_money_delivered_pay;
    }

    public void setCan_use_money_delivered_pay(String can_use_money_delivered_pay) {
        this.can_use_money_delivered_pay = can_use_money_delivered_pay;
    }

    public String getIs_push_order() {
        return is_push_order;
    }

    public void setIs_push_order(String is_push_order) {
        this.is_push_order = is_push_order;
    }

    public String getIs_show_delivered_pay() {
        return is_show_delivered_pay;
    }

    public void setIs_show_delivered_pay(String is_show_delivered_pay) {
        this.is_show_delivered_pay = is_show_delivered_pay;
    }

    public UserAddress getReceiving() {
        return receiving;
    }

    public void setReceiving(UserAddress receiving) {
        this.receiving = receiving;
    }

    /**
     * Returns 0.0 rather than null when no price was set, because good_price is a primitive
     * double.
     */
    public double getGood_price() {
        return good_price;
    }

    public void setGood_price(double good_price) {
        this.good_price = good_price;
    }

    public Postage getPostage() {
        return postage;
    }

    public void setPostage(Postage postage) {
        this.postage = postage;
    }

    public double getTotal_price() {
        return total_price;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public String getGet_point() {
        return get_point;
    }

    public void setGet_point(String get_point) {
        this.get_point = get_point;
    }

    public GoldTicket getGold_ticket() {
        return gold_ticket;
    }

    public void setGold_ticket(GoldTicket gold_ticket) {
        this.gold_ticket = gold_ticket;
    }

    public double getUser_money() {
        return user_money;
    }

    public void setUser_money(double user_money) {
        this.user_money = user_money;
    }

    public double getUser_money_useable() {
        return user_money_useable;
    }

    public void setUser_money_useable(double user_money_useable) {
        this.user_money_useable = user_money_useable;
    }

    public String getShortage() {
        return shortage;
    }

    public void setShortage(String shortage) {
        this.shortage = shortage;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public double getRdc_money() {
        return rdc_money;
    }


    public void setRdc_money(double rdc_money) {
        this.rdc_money = rdc_money;
    }

    public List<Product> getShop_0() {
        return shop_0;
    }

    public void setShop_0(List<Product> shop_0) {
        this.shop_0 = shop_0;
    }

    public List<Product> getShop_1() {
        return shop_1;
    }

    public void setShop_1(List<Product> shop_1) {
        this.shop_1 = shop_1;
    }

    private String pick_address;//返回服务点地址（详细地址）

    public String getPick_address() {
        return pick_address;
    }

    public void setPick_address(String pick_address) {
        this.pick_address = pick_address;
    }

    /**
     * discount stays null unless setDiscount is called, so check for null before reading it.
     */
    private Discount discount; //参与满减凑单

    public Discount getDiscount() {
        return discount;
    }

    public void setDiscount(Discount discount) {
        this.discount = discount;
    }

    /**
     * Returns the stored list itself, so edits to it change this response.
     */
    public List<Product> getShop() {
        return shop;
    }

    public void setShop(List<Product> shop) {
        this.shop = shop;
    }

    public double getUser_money_accessory_useable() {
        return user_money_accessory_useable;
    }

    public void setUser_money_accessory_useable(double user_money_accessory_useable) {
        this.user_money_accessory_useable = user_money_accessory_useable;
    }

    public List<Coupon> getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(List<Coupon> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public CouponSelected getCoupon_selected() {
        return coupon_selected;
    }

    public void setCoupon_selected(CouponSelected coupon_selected) {
        this.coupon_selected = coupon_selected;
    }

    public String getCan_use_rdc_money() {
        return can_use_rdc_money;
    }

    public void setCan_use_rdc_money(String can_use_rdc_money) {
        this.can_use_rdc_money = can_use_rdc_money;
    }

    /**
     * can_use_point_money, useable_point_money and useable_point are unrelated Strings here, each
     * null until set.
     */
    private String can_use_point_money;

    public String getCan_use_point_money() {
        return can_use_point_money;
    }

    public void setCan_use_point_money(String can_use_point_money) {
        this.can_use_point_money = can_use_point_money;
    }

    private String useable_point_money;

    public String getUseable_point_money() {
        return useable_point_money;
    }

    public void setUseable_point_money(String useable_point_money) {
        this.useable_point_money = useable_point_money;
    }

    private String useable_point;

    public String getUseable_point() {
        return useable_point;
    }

    public void setUseable_point(String useable_point) {
        this.useable_point = useable_point;
    }
}
