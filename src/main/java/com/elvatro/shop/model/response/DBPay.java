/*
 * Carries order payment data: two integer flags, an order number and id, an amount as a double and
 * another as a string, and a list of goods lines that each carry their own promotion tags. The
 * outer class has getters and setters; the two nested classes have getters only.
 */
package com.elvatro.shop.model.response;

import java.io.Serializable;
import java.util.List;

public class DBPay implements Serializable {
    /**
     * An int flag that reads 0 when never set, so an absent value and a real zero look the same.
     */
    private int invalid_flag;
    private String order_number;
    private int is_back_cart;
    /**
     * Held as a double while due_money is a string; the two are stored separately and nothing here
     * converts or compares them.
     */
    private double need_pay_money;
    /**
     * Null when never set; each entry is a goods line with its own list of promotion tags.
     */
    private List<InvalidPromotionGoodsBean> invalid_promotion_goods;
    private String order_id;
    private String due_money;

    public int getInvalid_flag() {
        return invalid_flag;
    }

    public void setInvalid_flag(int invalid_flag) {
        this.invalid_flag = invalid_flag;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public int getIs_back_cart() {
        return is_back_cart;
    }

    public void setIs_back_cart(int is_back_cart) {
        this.is_back_cart = is_back_cart;
    }

    public double getNeed_pay_money() {
        return need_pay_money;
    }

    public void setNeed_pay_money(double need_pay_money) {
        this.need_pay_money = need_pay_money;
    }

    public List<InvalidPromotionGoodsBean> getInvalid_promotion_goods() {
        return invalid_promotion_goods;
    }

    public void setInvalid_promotion_goods(List<InvalidPromotionGoodsBean> invalid_promotion_goods) {
        this.invalid_promotion_goods = invalid_promotion_goods;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getDue_money() {
        return due_money;
    }

    public void setDue_money(String due_money) {
        this.due_money = due_money;
    }

    /** A goods line whose promotion no longer applies, with its promotion tags. */
    public static class InvalidPromotionGoodsBean implements Serializable {
        private String i_picture;
        private String i_name;
        private String onlineprice;
        private String unit_name;
        private String count;
        /**
         * Each tag has an icon, a value and an int has_invalid marker.
         */
        private List<PromotionImageBean> promotion_image;

        public String getI_picture() {
            return i_picture;
        }

        public String getI_name() {
            return i_name;
        }

        public String getOnlineprice() {
            return onlineprice;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public String getCount() {
            return count;
        }

        public List<PromotionImageBean> getPromotion_image() {
            return promotion_image;
        }

        public static class PromotionImageBean implements Serializable {
            private String icon;
            private String value;
            /**
             * An int marker, 0 when not set, kept per tag so tags of the same line can differ.
             */
            private int has_invalid;

            public String getIcon() {
                return icon;
            }

            public String getValue() {
                return value;
            }

            public int getHas_invalid() {
                return has_invalid;
            }
        }
    }
}
