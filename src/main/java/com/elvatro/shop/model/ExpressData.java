/*
 * Bundles one ExpressInfo with a list of Express entries and exposes both through plain getters
 * and setters.
 */
package com.elvatro.shop.model;

import java.util.List;

public class ExpressData {


    private ExpressInfo express_info;

    /**
     * The list is stored by reference, not copied, and stays null until it is set.
     */
    private List<Express> express_list;

    public ExpressInfo getExpress_info() {
        return express_info;
    }

    public void setExpress_info(ExpressInfo express_info) {
        this.express_info = express_info;
    }

    public List<Express> getExpress_list() {
        return express_list;
    }

    public void setExpress_list(List<Express> express_list) {
        this.express_list = express_list;
    }


}
