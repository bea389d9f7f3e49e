/*
 * Describes one face value and its count in a coupon list, both kept as Strings; the field names
 * match the keys in the sample JSON below.
 */
package com.elvatro.shop.model.response;

public class CouponAmount {//优惠卷面额

    /**
     "coupon_amount": [  //优惠卷面额
     {
     "coupon_amount": "300",//面额
     "num": 1		//数量
     },
     {
     "coupon_amount": "30",
     "num": 3
     }
     ]
     */

    private String coupon_amount;//面额
    /**
     * num is text, so a total needs both fields parsed first; the sample's 30 times 3 gives 90.
     */
    private String num;//数量

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
