package com.elvatro.shop.model.response;

import java.io.Serializable;
import java.util.List;
import com.elvatro.shop.model.Brand;

public class CouponResponse implements Serializable {
    private List<Brand> list;
    private String count;

    public List<Brand> getList() {
        return list;
    }

    public void setList(List<Brand> list) {
        this.list = list;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
