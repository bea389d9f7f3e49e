/*
 * Describes one deduction option: an int type, a name, a list of GoldTickedList entries, the int
 * flags is_selected and enable, and the used_this_time and usable_amount figures as strings.
 */
package com.elvatro.shop.model;

import java.io.Serializable;
import java.util.List;

public class Deductions implements Serializable {
    private int type;
    private List<GoldTickedList> list;
    private String name;
    /**
     * An int rather than a boolean, so callers compare it against a number; what each value means
     * is not fixed here.
     */
    private int is_selected;
    private int enable;
    /**
     * Amounts are strings, so summing or comparing them needs parsing, and the caller must handle
     * a null or non-numeric value.
     */
    private String used_this_time;
    private String usable_amount;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<GoldTickedList> getList() {
        return list;
    }

    public void setList(List<GoldTickedList> list) {
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(int is_selected) {
        this.is_selected = is_selected;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getUsed_this_time() {
        return used_this_time;
    }

    public void setUsed_this_time(String used_this_time) {
        this.used_this_time = used_this_time;
    }

    public String getUsable_amount() {
        return usable_amount;
    }

    public void setUsable_amount(String usable_amount) {
        this.usable_amount = usable_amount;
    }
}
