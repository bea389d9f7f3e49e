/*
 * Holds a banner image address and a list of goods entries, each entry a flat record of four
 * strings. Every field is reached through a plain getter and setter, with no checks, copying or
 * derived values.
 */
package com.elvatro.shop.model;

import java.util.List;

public class PurchaseInfo {

    private String banner_img_url;
    /**
     * Null until setGoods_list is called. The getter hands back this same list, so edits made
     * through it change the stored list.
     */
    private List<GoodsListBean> goods_list;

    public String getBanner_img_url() {
        return banner_img_url;
    }

    public void setBanner_img_url(String banner_img_url) {
        this.banner_img_url = banner_img_url;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    /**
     * Static nested type, so entries can be created without a PurchaseInfo instance.
     */
    public static class GoodsListBean {

        private String goods_id;
        private String bianma;
        private String i_name;
        private String i_picture;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getBianma() {
            return bianma;
        }

        public void setBianma(String bianma) {
            this.bianma = bianma;
        }

        public String getI_name() {
            return i_name;
        }

        public void setI_name(String i_name) {
            this.i_name = i_name;
        }

        public String getI_picture() {
            return i_picture;
        }

        public void setI_picture(String i_picture) {
            this.i_picture = i_picture;
        }
    }
}
