/*
 * Serializable record of one payment entry: an int plus twelve String fields. Every accessor is a
 * plain get or set with no conversion or validation, so values come out exactly as they went in,
 * and every String field starts null.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class PayRecord implements Serializable {
    /**
     * The one primitive field, so it reads 0 when never set and cannot hold null, unlike the
     * twelve String fields.
     */
    private int money_turnovers;
    /**
     * Separate from create_time below: each has its own accessors, and setting one leaves the
     * other as it was.
     */
    private String createTime;
    /**
     * Amounts here, in pay_money and in bank_amount are kept as text; nothing in this class
     * parses, rounds or sums them.
     */
    private String money_total;
    private String money_type;
    /**
     * Distinct from remarks further down; the two are never synced, so a caller must read the one
     * that was filled.
     */
    private String remark;
    private String status;
    private String pay_money;
    private String pay_man;
    private String bank_amount;
    private String remarks;
    private String create_time;
    private String pay_type;
    private String bank_name;

    public int getMoney_turnovers() {
        return money_turnovers;
    }

    public void setMoney_turnovers(int money_turnovers) {
        this.money_turnovers = money_turnovers;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMoney_total() {
        return money_total;
    }

    public void setMoney_total(String money_total) {
        this.money_total = money_total;
    }

    public String getMoney_type() {
        return money_type;
    }

    public void setMoney_type(String money_type) {
        this.money_type = money_type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public String getPay_man() {
        return pay_man;
    }

    public void setPay_man(String pay_man) {
        this.pay_man = pay_man;
    }

    public String getBank_amount() {
        return bank_amount;
    }

    public void setBank_amount(String bank_amount) {
        this.bank_amount = bank_amount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }
}
