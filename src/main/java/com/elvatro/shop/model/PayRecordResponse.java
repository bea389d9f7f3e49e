/*
 * Holds one payment record as strings: bank name, user id, payment type and kind, payer, a bank
 * amount and a payment amount, status, creation time and a lastid value, all set through setters.
 * It implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class's shape. Adding, removing or retyping a field therefore makes copies serialized before the
 * change unreadable.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class PayRecordResponse implements Serializable {

	private String bank_name;
	private String user_Id;
	private String pay_type;
	private String pay_kind;
	private String pay_man;
	private String bank_amount;
	private String pay_money;
	private String status;
	private String create_time;
	private String lastid;

	public String getBank_name() {
		return bank_name;
	}

	public void setBank_name(String bank_name) {
		this.bank_name = bank_name;
	}

	public String getUser_Id() {
		return user_Id;
	}

	public void setUser_Id(String user_Id) {
		this.user_Id = user_Id;
	}

	public String getPay_type() {
		return pay_type;
	}

	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}

	public String getPay_kind() {
		return pay_kind;
	}

	public void setPay_kind(String pay_kind) {
		this.pay_kind = pay_kind;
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

	public String getPay_money() {
		return pay_money;
	}

	public void setPay_money(String pay_money) {
		this.pay_money = pay_money;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getLastid() {
		return lastid;
	}

	public void setLastid(String lastid) {
		this.lastid = lastid;
	}
}
