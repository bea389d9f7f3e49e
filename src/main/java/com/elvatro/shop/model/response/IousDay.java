/*
 * Pairs a day count, held as a String, with a boolean that bean tools see as property type through
 * isType.
 */
package com.elvatro.shop.model.response;

public class IousDay {

	private String days;//天数
	private boolean type;//期间是否有历史记账
	public String getDays() {
		return days;
	}
	public void setDays(String days) {
		this.days = days;
	}
	public boolean isType() {
		return type;
	}
	public void setType(boolean type) {
		this.type = type;
	}
	
	
}
