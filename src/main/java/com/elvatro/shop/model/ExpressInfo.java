/*
 * Holds an express corporation and an express number as two plain strings with accessors; neither
 * value is validated.
 */
package com.elvatro.shop.model;

public class ExpressInfo {

    private String express_corp;
    private String express_no;

    public String getExpress_corp() {
        return express_corp;
    }

    public void setExpress_corp(String express_corp) {
        this.express_corp = express_corp;
    }

    public String getExpress_no() {
        return express_no;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }
}
