/*
 * Bundles two tip Strings with a list of Banner objects; each setter stores its argument as given.
 */
package com.elvatro.shop.model;

import java.util.List;

public class OnlinepayBanner {
    private String tap_red_packet_tip;
    private String pay_red_packet_tip;
    /**
     * Kept by reference and null until setBanners runs, so callers should check before iterating.
     */
    private List<Banner> banners;

    public String getTap_red_packet_tip() {
        return tap_red_packet_tip;
    }

    public void setTap_red_packet_tip(String tap_red_packet_tip) {
        this.tap_red_packet_tip = tap_red_packet_tip;
    }

    public String getPay_red_packet_tip() {
        return pay_red_packet_tip;
    }

    public void setPay_red_packet_tip(String pay_red_packet_tip) {
        this.pay_red_packet_tip = pay_red_packet_tip;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }
}
