/*
 * Holds payment parameters as strings: an order string, a tn value, and a group of appid,
 * partnerid, prepayid, noncestr, timestamp and sign. Every field has a plain getter and setter, so
 * each value is kept exactly as given, with no parsing.
 */
package com.elvatro.shop.model.response;

import java.io.Serializable;

public class DBPay3type implements Serializable {
    private String order_string;
    private String tn;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Kept as text rather than a number, so its digits pass through unchanged.
     */
    private String timestamp;
    /**
     * Stored as given; nothing here checks it against the other fields.
     */
    private String sign;

    public String getOrder_string() {
        return order_string;
    }

    public void setOrder_string(String order_string) {
        this.order_string = order_string;
    }

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
