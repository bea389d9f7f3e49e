/*
 * Holds four text values for a repayment, named trade_no, repay_amt, repay_day and re_inte. All of
 * them start null and are set only through setters, with no parsing or checks.
 */
package com.elvatro.shop.model;

public class PrevrepayInfo {

	/** 订单号*/
	private String trade_no;
	/** 订单金额*/
	private String repay_amt;
	/** 期数*/
	private String repay_day;
	/** 信用度*/
	private String re_inte;

	public String getTrade_no() {
		return trade_no;
	}

	public void setTrade_no(String trade_no) {
		this.trade_no = trade_no;
	}

	public String getRepay_amt() {
		return repay_amt;
	}

	public void setRepay_amt(String repay_amt) {
		this.repay_amt = repay_amt;
	}

	public String getRepay_day() {
		return repay_day;
	}

	public void setRepay_day(String repay_day) {
		this.repay_day = repay_day;
	}

	public String getRe_inte() {
		return re_inte;
	}

	public void setRe_inte(String re_inte) {
		this.re_inte = re_inte;
	}
}
