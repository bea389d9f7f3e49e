/*
 * Keeps an account snapshot of identity, contact, balance, status flags, nested store data and
 * order counters, each a private field with a direct getter and setter that neither validates nor
 * converts. All amounts and counts are Strings, so parsing and null handling fall to callers, and
 * an unset field reads back as null. The ordertype and aftersales_list setters store the list they
 * are given and the getters return it, so list contents are shared with whoever supplied or
 * fetched them.
 */
package com.elvatro.shop.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also writes saas_data and each Aftersales in the list, so those objects
 * must be Serializable at write time or writeObject throws NotSerializableException.
 */
public class Useraaa implements Serializable
{
    private String id;
    private String mobile;
    /**
     * mname and mname_true are separate fields with no link here, so setting one leaves the other
     * unchanged.
     */
    private String mname;//昵称
    private String mname_true;//昵称
    private String money;//余额
    private String customer_type;//消费类型
    private String is_lock;//状态
    private String token;
    private String bind_tip;//供应商小助手名字
    private String customer_type_icon;
    /**
     * The note's 1 value cannot sit in this field, which holds a SaasData object; any such flag is
     * inside that object, and null means none was set.
     */
    private SaasData saas_data;//智能门店   1:选择智能
    private List<String> ordertype;//订单类型
    private String pic;//头像
    private String ious_state;//白条开通状态  1.开通 2.未开通
    /**
     * role is a String code, so test it with equals, as in "1".equals(getRole()), not with ==.
     */
    private String role;//售卖管理员 1     用户 0
    /**
     * virtual_money and point each hold a text amount. Neither is derived from money, so each must
     * be set on its own.
     */
    private String virtual_money;
    private String point;
    /**
     * mobile_part is independent of mobile, and setting one does not refresh the other.
     */
    private String mobile_part;//中间四位隐藏
    private String address_count;
    /**
     * Counts are strings, so "12" sorts before "3" as text; parse them with Integer.parseInt
     * before ordering or adding, and check for null first, because parseInt(null) throws
     * NumberFormatException.
     */
    private String invoice_count;//发票数量
    private String gold_ticket;//金券张数
    private String gold_count;//金额
    private String wait_pay_count;//待付款
    private String wait_sign_count;//待签收
    private String wait_comment_count;//待评论
    private String has_aftersales_count;//售后数量
    /**
     * The size of aftersales_list is not tied to has_aftersales_count, so the two can differ.
     */
    private List<Aftersales> aftersales_list;

    public String getMname_true()
    {
        return mname_true;
    }

    public void setMname_true(String mname_true)
    {
        this.mname_true = mname_true;
    }

    public String getCustomer_type()
    {
        return customer_type;
    }

    public void setCustomer_type(String customer_type)
    {
        this.customer_type = customer_type;
    }

    public String getIs_lock()
    {
        return is_lock;
    }

    public void setIs_lock(String is_lock)
    {
        this.is_lock = is_lock;
    }

    public String getToken()
    {
        return token;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    public String getBind_tip()
    {
        return bind_tip;
    }

    public void setBind_tip(String bind_tip)
    {
        this.bind_tip = bind_tip;
    }

    public String getCustomer_type_icon()
    {
        return customer_type_icon;
    }

    public void setCustomer_type_icon(String customer_type_icon)
    {
        this.customer_type_icon = customer_type_icon;
    }

    public SaasData getSaas_data()
    {
        return saas_data;
    }

    public void setSaas_data(SaasData saas_data)
    {
        this.saas_data = saas_data;
    }

    public List<String> getOrdertype()
    {
        return ordertype;
    }

    public void setOrdertype(List<String> ordertype)
    {
        this.ordertype = ordertype;
    }

    public String getPic()
    {
        return pic;
    }

    public void setPic(String pic)
    {
        this.pic = pic;
    }

    public String getIous_state()
    {
        return ious_state;
    }

    public void setIous_state(String ious_state)
    {
        this.ious_state = ious_state;
    }

    public String getRole()
    {
        return role;
    }

    public void setRole(String role)
    {
        this.role = role;
    }

    public String getMobile()
    {
        return mobile;
    }

    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }

    public String getMname()
    {
        return mname;
    }

    public void setMname(String mname)
    {
        this.mname = mname;
    }

    public String getMoney()
    {
        return money;
    }

    public void setMoney(String money)
    {
        this.money = money;
    }

    public String getVirtual_money()
    {
        return virtual_money;
    }

    public void setVirtual_money(String virtual_money)
    {
        this.virtual_money = virtual_money;
    }

    public String getPoint()
    {
        return point;
    }

    public void setPoint(String point)
    {
        this.point = point;
    }

    public String getMobile_part()
    {
        return mobile_part;
    }

    public void setMobile_part(String mobile_part)
    {
        this.mobile_part = mobile_part;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getAddress_count()
    {
        return address_count;
    }

    public void setAddress_count(String address_count)
    {
        this.address_count = address_count;
    }

    public String getInvoice_count()
    {
        return invoice_count;
    }

    public void setInvoice_count(String invoice_count)
    {
        this.invoice_count = invoice_count;
    }

    public String getGold_ticket()
    {
        return gold_ticket;
    }

    public void setGold_ticket(String gold_ticket)
    {
        this.gold_ticket = gold_ticket;
    }

    public String getGold_count()
    {
        return gold_count;
    }

    public void setGold_count(String gold_count)
    {
        this.gold_count = gold_count;
    }

    public String getWait_pay_count()
    {
        return wait_pay_count;
    }

    public void setWait_pay_count(String wait_pay_count)
    {
        this.wait_pay_count = wait_pay_count;
    }

    public String getWait_sign_count()
    {
        return wait_sign_count;
    }

    public void setWait_sign_count(String wait_sign_count)
    {
        this.wait_sign_count = wait_sign_count;
    }

    public String getWait_comment_count()
    {
        return wait_comment_count;
    }

    public void setWait_comment_count(String wait_comment_count)
    {
        this.wait_comment_count = wait_comment_count;
    }

    public String getHas_aftersales_count()
    {
        return has_aftersales_count;
    }

    public void setHas_aftersales_count(String has_aftersales_count)
    {
        this.has_aftersales_count = has_aftersales_count;
    }

    public List<Aftersales> getAftersales_list()
    {
        return aftersales_list;
    }

    /**
     * Keeps the caller's list rather than a copy, so later edits to that list change this object.
     */
    public void setAftersales_list(List<Aftersales> aftersales_list)
    {
        this.aftersales_list = aftersales_list;
    }
}
