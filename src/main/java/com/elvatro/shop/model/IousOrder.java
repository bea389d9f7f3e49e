/*
 * Holds one order record with amounts, dates, a state code and its display text, all Strings
 * passed through plain getters and setters. Every field starts null and is set independently. No
 * value is derived here, so a remaining amount, for example, must be worked out by the caller
 * after parsing.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class IousOrder implements Serializable {

    private String order_no;// 订单编号
    private String user_id;// 用户唯一编号
    /**
     * Amounts in this class are text; to compare charge_amt with paid_amount, parse both to a
     * decimal type first, since "100.00".compareTo("99.00") is negative when they are compared as
     * strings.
     */
    private String charge_amt;// 应还金额
    private String loan_bal;// 贷款总额
    /**
     * list_state and list_state_word are separate fields; setting the state code does not update
     * its text.
     */
    private String list_state;//白条单状态
    private String trade_no;
    /**
     * Dates here are unparsed strings, so range checks against end_date need parsing in a known
     * format first.
     */
    private String apply_date;
    private String accounts_receivable;// 应收金额
    private String end_date;// 截止日期
    private String paid_amount;//已还金额
    private String list_state_word;//还款状态
    /**
     * Not derived from charge_amt and paid_amount; it holds only what its setter was given.
     */
    private String due_money;// 到期未还金额
    private String loan_date;//账单开始时间

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getApply_date() {
        return apply_date;
    }

    public void setApply_date(String apply_date) {
        this.apply_date = apply_date;
    }

    public String getAccounts_receivable() {
        return accounts_receivable;
    }

    public void setAccounts_receivable(String accounts_receivable) {
        this.accounts_receivable = accounts_receivable;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getCharge_amt() {
        return charge_amt;
    }

    public void setCharge_amt(String charge_amt) {
        this.charge_amt = charge_amt;
    }

    public String getLoan_bal() {
        return loan_bal;
    }

    public void setLoan_bal(String loan_bal) {
        this.loan_bal = loan_bal;
    }

    public String getPaid_amount() {
        return paid_amount;
    }

    public void setPaid_amount(String paid_amount) {
        this.paid_amount = paid_amount;
    }

    public String getList_state() {
        return list_state;
    }

    public void setList_state(String list_state) {
        this.list_state = list_state;
    }

    public String getList_state_word() {
        return list_state_word;
    }

    public void setList_state_word(String list_state_word) {
        this.list_state_word = list_state_word;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getDue_money() {
        return due_money;
    }

    public void setDue_money(String due_money) {
        this.due_money = due_money;
    }

    public String getLoan_date() {
        return loan_date;
    }

    public void setLoan_date(String loan_date) {
        this.loan_date = loan_date;
    }
}
