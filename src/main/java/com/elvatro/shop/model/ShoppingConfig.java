/*
 * Serializable cart configuration: a list of TabsBean tabs and one TipsBean. Tabs have getters
 * only, so their fields are read-only through this class, while the tip flag has both accessors.
 */
package com.elvatro.shop.model;

import java.io.Serializable;
import java.util.List;

public class ShoppingConfig implements Serializable {
    private List<TabsBean> tabs;
    private TipsBean tips;

    public List<TabsBean> getTabs() {
        return tabs;
    }

    public void setTabs(List<TabsBean> tabs) {
        this.tabs = tabs;
    }

    public TipsBean getTips() {
        return tips;
    }

    public void setTips(TipsBean tips) {
        this.tips = tips;
    }

    public static class TipsBean implements Serializable {
        /**
         * A flag kept as a string, so callers test its text; it is null when never set.
         */
        private String has_pre_sell;

        public String getHas_pre_sell() {
            return has_pre_sell;
        }

        public void setHas_pre_sell(String has_pre_sell) {
            this.has_pre_sell = has_pre_sell;
        }
    }

    /** One cart tab: its name, the group sent with its requests, whether it is on, its notice. */
    public static class TabsBean implements Serializable {
        private String name;
        private String group;
        /**
         * An int, not a boolean: it reads 0 when absent, and no range is enforced.
         */
        private int enable;
        private String notice;

        public String getName() {
            return name;
        }

        public String getGroup() {
            return group;
        }

        public int getEnable() {
            return enable;
        }

        public String getNotice() {
            return notice;
        }
    }
}
