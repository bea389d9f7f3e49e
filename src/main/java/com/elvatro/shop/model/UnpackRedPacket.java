/*
 * Holds five text values and a list of Banner entries through plain getters and setters. Nothing
 * is parsed or computed, so amount-like values stay strings, and each field reads null until set.
 */
package com.elvatro.shop.model;

import java.util.List;

public class UnpackRedPacket {

    /**
     * get_red_packet, get_all_red_packet and user_money are strings, so arithmetic on them needs
     * parsing first, which fails on null or non-numeric text.
     */
    private String get_red_packet;
    private String get_all_red_packet;
    private String user_money;
    private String red_packet_notice;
    private String limit_word;
    /**
     * Returned by reference and null until setGo_lottery runs.
     */
    private List<Banner> go_lottery;

    public List<Banner> getGo_lottery() {
        return go_lottery;
    }

    public void setGo_lottery(List<Banner> go_lottery) {
        this.go_lottery = go_lottery;
    }

    public String getLimit_word() {
        return limit_word;
    }

    public void setLimit_word(String limit_word) {
        this.limit_word = limit_word;
    }

    public String getGet_red_packet() {
        return get_red_packet;
    }

    public void setGet_red_packet(String get_red_packet) {
        this.get_red_packet = get_red_packet;
    }

    public String getGet_all_red_packet() {
        return get_all_red_packet;
    }

    public void setGet_all_red_packet(String get_all_red_packet) {
        this.get_all_red_packet = get_all_red_packet;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getRed_packet_notice() {
        return red_packet_notice;
    }

    public void setRed_packet_notice(String red_packet_notice) {
        this.red_packet_notice = red_packet_notice;
    }
}
