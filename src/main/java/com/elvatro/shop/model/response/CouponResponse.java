/*
 * Holds one list of coupons and a count kept as a string.
 */
package com.elvatro.shop.model.response;

import java.io.Serializable;
import java.util.List;
import com.elvatro.shop.model.Coupon;

public class CouponResponse implements Serializable {
    private List<Coupon> list;
    /**
     * Stored apart from list, so it need not equal the list's size.
     */
    private String count;

    public List<Coupon> getList() {
        return list;
    }

    public void setList(List<Coupon> list) {
        this.list = list;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
