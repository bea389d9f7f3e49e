/*
 * Carries two banner lists, a list of reward tips, and three text values for a payment type, a
 * paid amount and a vm figure. Every field starts null and is filled only through setters. The
 * getters return the stored lists themselves, so edits made through them change this object.
 */
package com.elvatro.shop.model;

import java.util.List;

public class PaidInfo {

	private List<Banner> paid_banner;
	private List<Banner> red_packet_banner;
	private List<RewardTips> reward_tips;

	/**回款类型*/
	private String pay_type;
	/**回款金额*/
	private String paid_money;
	/**vm数值*/
	private String vm;

	public List<RewardTips> getReward_tips() {
		return reward_tips;
	}

	public void setReward_tips(List<RewardTips> reward_tips) {
		this.reward_tips = reward_tips;
	}

	public String getVm() {
		return vm;
	}

	public void setVm(String vm) {
		this.vm = vm;
	}

	public String getPay_type() {
		return pay_type;
	}

	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}

	/**
	 * The amount is kept as text, so any arithmetic needs it parsed first.
	 */
	public String getPaid_money() {
		return paid_money;
	}

	public void setPaid_money(String paid_money) {
		this.paid_money = paid_money;
	}

	public List<Banner> getPaid_banner() {
		return paid_banner;
	}

	public void setPaid_banner(List<Banner> paid_banner) {
		this.paid_banner = paid_banner;
	}

	public List<Banner> getRed_packet_banner() {
		return red_packet_banner;
	}

	public void setRed_packet_banner(List<Banner> red_packet_banner) {
		this.red_packet_banner = red_packet_banner;
	}
}
