/*
 * Serializable record of six strings tied to a repayment: account and bank names, a card id, a
 * balance and two reference numbers. Each is set and read as is, with no masking, parsing or
 * checks.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class RepaymentInfo implements Serializable {
    private String account_name;
    private String bank_name;
    private String card_id;
    /**
     * A balance kept as a String, so this class does no rounding, but callers must parse it before
     * doing any arithmetic.
     */
    private String loan_bal;
    private String order_no;
    private String trade_no;

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getLoan_bal() {
        return loan_bal;
    }

    public void setLoan_bal(String loan_bal) {
        this.loan_bal = loan_bal;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }
}
