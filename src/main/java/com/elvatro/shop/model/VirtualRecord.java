/*
 * Carries a total together with a list of records, each record holding a title, a related value, a
 * time, an add flag, an amount and a related number, all kept as strings.
 */
package com.elvatro.shop.model;

import java.io.Serializable;
import java.util.List;

public class VirtualRecord implements Serializable {
    /**
     * Kept as text, so it is not checked or summed against the values in list.
     */
    private String vm_total;
    private List<ListBean> list;

    public String getVm_total() {
        return vm_total;
    }

    public void setVm_total(String vm_total) {
        this.vm_total = vm_total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One coin record: what it was, the order it relates to, when, and how much in or out. */
    public static class ListBean implements Serializable {
        private String title;
        private String related;
        private String time;
        /**
         * A string flag, not a boolean; nothing here turns it into a sign for value.
         */
        private String is_add;
        private String value;
        private String relate_no;

        public String getTitle() {
            return title;
        }

        public String getRelated() {
            return related;
        }

        public String getTime() {
            return time;
        }

        public String getIs_add() {
            return is_add;
        }

        public String getValue() {
            return value;
        }

        public String getRelate_no() {
            return relate_no;
        }
    }
}
