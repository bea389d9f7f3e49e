/*
 * Holds two int pay-status codes, a long times value, an int interval and a message for an order.
 * Every field except message is a primitive that defaults to 0, so an unset value looks the same
 * as a real zero.
 */
package com.elvatro.shop.model;

public class PollingOrder {

	private int can_pay_status;
	private long times;
	private int interval;
	private int order_pay_status;
	private String message;

	public int getCan_pay_status() {
		return can_pay_status;
	}

	public void setCan_pay_status(int can_pay_status) {
		this.can_pay_status = can_pay_status;
	}

	public long getTimes() {
		return times;
	}

	public void setTimes(long times) {
		this.times = times;
	}

	public int getInterval() {
		return interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public int getOrder_pay_status() {
		return order_pay_status;
	}

	public void setOrder_pay_status(int order_pay_status) {
		this.order_pay_status = order_pay_status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
