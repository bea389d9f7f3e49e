package com.elvatro.shop.model;

import java.io.Serializable;
import java.util.List;

public class CateFilterEntity implements Serializable {
    private List<String> brand_cate;
    private List<String> filter_list;
    private Show_bannerBean show_banner;
    private List<BusinessTypeBean> business_type;
    private List<String> show_menu;

    public List<String> getBrand_cate() {
        return brand_cate;
    }

    public void setBrand_cate(List<String> brand_cate) {
        this.brand_cate = brand_cate;
    }

    public List<String> getFilter_list() {
        return filter_list;
    }

    public void setFilter_list(List<String> filter_list) {
        this.filter_list = filter_list;
    }

    public Show_bannerBean getShow_banner() {
        return show_banner;
    }

    public void setShow_banner(Show_bannerBean show_banner) {
        this.show_banner = show_banner;
    }

    public List<BusinessTypeBean> getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(List<BusinessTypeBean> business_type) {
        this.business_type = business_type;
    }

    public List<String> getShow_menu() {
        return show_menu;
    }

    public void setShow_menu(List<String> show_menu) {
        this.show_menu = show_menu;
    }

    public static class Show_bannerBean implements Serializable {
        private List<String> list;

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
}
