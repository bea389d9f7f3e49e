package com.elvatro.shop.model;

import java.io.Serializable;
import java.util.List;

public class ShoppingConfig implements Serializable {
    private List<String> tabs;
    private TipsBean tips;

    public List<String> getTabs() {
        return tabs;
    }

    public void setTabs(List<String> tabs) {
        this.tabs = tabs;
    }

    public TipsBean getTips() {
        return tips;
    }

    public void setTips(TipsBean tips) {
        this.tips = tips;
    }

    public static class TipsBean implements Serializable {
        private String has_pre_sell;

        public String getHas_pre_sell() {
            return has_pre_sell;
        }

        public void setHas_pre_sell(String has_pre_sell) {
            this.has_pre_sell = has_pre_sell;
        }
    }
}
